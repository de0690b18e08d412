/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.Filesystem, over real files in the
 * app's data folder.
 */
package ti.modules.titanium.filesystem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;

/**
 * Each file proxy wraps a real java.io.File. getFile here joins exactly two path parts, whereas
 * Titanium's getFile takes any number of segments.
 */
public class FilesystemModule extends KrollModule {

	public FilesystemModule(TiContext tiContext) {
		super(tiContext);
		put("applicationDataDirectory", this, tiContext.getApplication().getFilesDir().getPath());
		method("getFile", a -> file(new File(Context.toString(a[0]), Context.toString(a[1]))));
	}

	private static KrollProxy file(File file) {
		KrollProxy proxy = new KrollProxy("File");
		proxy.method("exists", a -> file.exists());
		proxy.method("read", a -> file.exists() ? blob(Files.readAllBytes(file.toPath())) : null);
		proxy.method("write", a -> {
			Files.write(file.toPath(), Context.toString(a[0]).getBytes(StandardCharsets.UTF_8));
			return true;
		});
		proxy.method("deleteFile", a -> file.delete());
		return proxy;
	}

	private static KrollProxy blob(byte[] bytes) {
		KrollProxy proxy = new KrollProxy("Blob");
		proxy.method("getText", a -> new String(bytes, StandardCharsets.UTF_8));
		proxy.method("getLength", a -> bytes.length);
		return proxy;
	}
}
