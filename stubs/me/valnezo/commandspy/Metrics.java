// Stand-in for MCStats' Metrics: it sends nothing.
package me.valnezo.commandspy;

public class Metrics {
	public Metrics(main plugin) throws java.io.IOException {
	}

	public void start() {
	}
}
