/*
 * Stand-in for the Titanium Mobile runtime (not its code): what a module says of itself.
 */
package org.appcelerator.kroll;

public class KrollModuleInfo {

	private final String id;

	/** The runtime reads only the id, by which require finds the module. */
	public KrollModuleInfo(String name, String id, String guid, String version, String description,
			String author, String license, String copyright) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
