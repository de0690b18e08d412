/*
 * Stand-in for the Titanium Mobile runtime (not its code): a module, the JavaScript object behind
 * one name of Ti (UIModule is Ti.UI), or one that require(id) hands out.
 */
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy {

	private static final Map<String, KrollModuleInfo> moduleInfos = new HashMap<>();

	/** tiContext is the context the module is booted in, which holds the application. */
	public KrollModule(TiContext tiContext) {
		super("Module");
	}

	/** The module's name under Ti: its class name less "Module". */
	@Override
	public String getClassName() {
		return getClass().getSimpleName().replaceFirst("Module$", "");
	}

	public static void addModuleInfo(KrollModuleInfo info) {
		moduleInfos.put(info.getId(), info);
	}

	public static KrollModuleInfo getModuleInfo(String id) {
		return moduleInfos.get(id);
	}

	/** The id that require finds this module by; null for the runtime's own modules, which Ti holds. */
	public String getId() {
		return null;
	}
}
