// Plain CPU stand-in for the GPU renderer (GPUImage for Android): a type the project names only
// as a field type; it has no members.
package jp.co.cyberagent.android.gpuimage;

public class a_2 {
}
