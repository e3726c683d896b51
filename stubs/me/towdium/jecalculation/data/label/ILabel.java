// Stand-in for Just Enough Calculation (Minecraft 1.12.2): the label editor and its records of label kinds.
package me.towdium.jecalculation.data.label;

import java.util.ArrayList;
import java.util.List;

public interface ILabel {
	RegistryEditor EDITOR = new RegistryEditor();

	class RegistryEditor {
		private final List<Record> records = new ArrayList<>();

		public RegistryEditor() {
			for (String kind : new String[] {"item", "ore", "fluid"}) records.add(new Record("common.label." + kind));
		}

		public List<Record> getRecords() {
			return records;
		}

		public static class Record {
			public String localizeKey;

			public Record(String localizeKey) {
				this.localizeKey = localizeKey;
			}
		}
	}
}
