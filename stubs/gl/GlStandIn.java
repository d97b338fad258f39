/*
 * Stand-in for the device's GPU (OpenGL ES 2.0 and the GL10 handle that GLSurfaceView passes).
 * It lets libGDX run on a machine without a renderer: ids are handed out, shaders compile and
 * link, framebuffers are complete, and every drawing call does nothing.
 */
package gl;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class GlStandIn implements InvocationHandler {

	private final AtomicInteger nextId = new AtomicInteger(1);

	public static GL20 gl20() {
		return (GL20) Proxy.newProxyInstance(GlStandIn.class.getClassLoader(), new Class<?>[] { GL20.class },
				new GlStandIn());
	}

	public static GL10 gl10() {
		return (GL10) Proxy.newProxyInstance(GlStandIn.class.getClassLoader(), new Class<?>[] { GL10.class },
				new GlStandIn());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		switch (name) {
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == args[0];
		case "toString":
			return "GlStandIn";
		case "glCreateShader":
		case "glCreateProgram":
		case "glGenTexture":
		case "glGenBuffer":
		case "glGenFramebuffer":
		case "glGenRenderbuffer":
			return nextId.getAndIncrement();
		case "glGenTextures":
		case "glGenBuffers":
		case "glGenFramebuffers":
		case "glGenRenderbuffers":
			IntBuffer ids = (IntBuffer) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				ids.put(ids.position() + i, nextId.getAndIncrement());
			}
			return null;
		case "glGetShaderiv":
		case "glGetProgramiv":
			int pname = (Integer) args[1];
			// Any shader compiles and any program links here, as both status queries give 1; a
			// real GPU reports the actual outcome.
			boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
			((IntBuffer) args[2]).put(0, status ? 1 : 0);
			return null;
		case "glGetIntegerv":
			((IntBuffer) args[1]).put(0, (Integer) args[0] == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 0);
			return null;
		case "glGetString":
			return "OpenGL ES 2.0 stand-in";
		case "glGetShaderInfoLog":
		case "glGetProgramInfoLog":
			return "";
		case "glCheckFramebufferStatus":
			return GL20.GL_FRAMEBUFFER_COMPLETE;
		default:
			Class<?> type = method.getReturnType();
			if (type == int.class) {
				return 0;
			}
			if (type == boolean.class) {
				return false;
			}
			if (type == float.class) {
				return 0f;
			}
			return null;
		}
	}
}
