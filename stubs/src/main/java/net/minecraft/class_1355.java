// Stand-in for Minecraft's GoalSelector (class_1355): runs goals by priority each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * No control can be disabled here, unlike Minecraft's GoalSelector, so no disabled control ever
 * keeps a goal from starting or running.
 */
public class class_1355 {
	private static final class Entry {
		final int priority;
		final class_1352 goal;
		boolean running;
		Entry(int priority, class_1352 goal) { this.priority = priority; this.goal = goal; }
	}

	private final List<Entry> goals = new ArrayList<>();

	public void method_6277(int priority, class_1352 goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	// Stops goals that should not go on, starts startable goals whose controls are free or held only
	// by lower-priority goals (which are then stopped), then ticks every running goal.
	public void tickInternal() {
		for (Entry e : goals) {
			if (e.running && !e.goal.shouldContinueInternal()) stop(e);
		}
		for (Entry e : goals) {
			if (e.running || !controlsFree(e) || !e.goal.canStartInternal()) continue;
			for (Entry o : goals) {
				if (o.running && !Collections.disjoint(o.goal.controls, e.goal.controls)) stop(o);
			}
			e.running = true;
			e.goal.startInternal();
		}
		for (Entry e : goals) {
			if (e.running) e.goal.tickInternal();
		}
	}

	private boolean controlsFree(Entry e) {
		for (Entry o : goals) {
			if (o.running && o.priority <= e.priority && !Collections.disjoint(o.goal.controls, e.goal.controls)) return false;
		}
		return true;
	}

	private static void stop(Entry e) {
		e.running = false;
		e.goal.stopInternal();
	}
}
