// Stand-in for Minecraft's ItemGroup (class_1761) and its builder: holds only what new-tnts calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private final class_7914 entryCollector;

	private class_1761(class_7914 entryCollector) {
		this.entryCollector = entryCollector;
	}

	/** Runs the entry collector and returns the items it adds, in order. */
	public List<class_1792> entriesInternal() {
		List<class_1792> items = new ArrayList<>();
		entryCollector.accept(new class_8128(), items::add);
		return items;
	}

	public static class class_7913 {
		private class_7914 entryCollector = (context, entries) -> {
		};

		/**
		 * The display name and icon are ignored here, unlike Minecraft's builder, which keeps both
		 * for the tab.
		 */
		public class_7913 method_47321(class_2561 displayName) {
			return this;
		}

		public class_7913 method_47320(Supplier<class_1799> icon) {
			return this;
		}

		public class_7913 method_47317(class_7914 entryCollector) {
			this.entryCollector = entryCollector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(entryCollector);
		}
	}

	@FunctionalInterface
	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	@FunctionalInterface
	public interface class_7704 {
		void method_45421(class_1792 item);
	}

	public static final class class_8128 {
	}
}
