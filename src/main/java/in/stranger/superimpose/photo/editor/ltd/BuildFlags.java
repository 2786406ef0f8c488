/*
 * Holds one compile-time constant, enabled, fixed to true.
 */
package in.stranger.superimpose.photo.editor.ltd;

public final class BuildFlags {
	public static final boolean enabled = true; 
}
