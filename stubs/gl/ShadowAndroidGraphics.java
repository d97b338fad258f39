/*
 * Stand-in for the device's EGL: AndroidGraphics asks EGL whether OpenGL ES 2.0 is there, and
 * EGL's classes run natives that only a device has. Robolectric puts this shadow in its place
 * (robolectric.properties names it); it answers that the device has ES 2.0.
 */
package gl;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
