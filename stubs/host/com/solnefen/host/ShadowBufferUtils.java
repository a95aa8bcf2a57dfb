// Stand-in for libGDX 0.9.9's native BufferUtils code (no natives here): the natives that meshes reach, in Java.
package com.solnefen.host;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BufferUtils.class)
public class ShadowBufferUtils {
	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
		return ByteBuffer.allocateDirect(numBytes);
	}

	@Implementation
	protected static void freeMemory(ByteBuffer buffer) {
	}

	// like memcpy to the buffer's base: position and limit are ignored
	@Implementation
	protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
		if (dst instanceof ByteBuffer) {
			ByteBuffer b = ((ByteBuffer) dst).duplicate().order(ByteOrder.nativeOrder());
			b.clear();
			b.asFloatBuffer().put(src, offset, numFloats);
		} else {
			FloatBuffer f = ((FloatBuffer) dst).duplicate();
			f.clear();
			f.put(src, offset, numFloats);
		}
	}
}
