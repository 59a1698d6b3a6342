// Stand-in for Minecraft's click event.
package net.minecraft;

import java.net.URI;

public interface class_2558 {
	class_2559 method_10845();

	/**
	 * One constant, unlike Minecraft's.
	 */
	enum class_2559 { field_11749 }

	record class_10608(URI comp_3505) implements class_2558 {
		public class_2559 method_10845() { return class_2559.field_11749; }
	}
}
