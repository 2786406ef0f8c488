/*
 * Declares an empty class with no fields or methods.
 */
package in.stranger.superimpose.photo.editor.ltd;

class AppLinkList {
}
