package object.liouone.client;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
