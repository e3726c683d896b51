// Stand-in for Forge 1.12.2: the event bus, calling the static @SubscribeEvent methods of the registered classes.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;

public class EventBus {
	private final ArrayList<Method> subscribers = new ArrayList<>();

	public void register(Class<?> target) {
		for (Method method : target.getMethods()) {
			if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class))
				subscribers.add(method);
		}
		subscribers.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
	}

	public void post(Event event) {
		for (Method method : subscribers) {
			if (!method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				// Subscriber exceptions arrive wrapped here; Forge rethrows runtime exceptions as
				// they are.
				throw new RuntimeException(e);
			}
		}
	}
}
