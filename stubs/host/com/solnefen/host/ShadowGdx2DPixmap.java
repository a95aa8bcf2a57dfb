// Stand-in for libGDX 0.9.9's native gdx2d code (no natives here): decodes images with javax.imageio.
package com.solnefen.host;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Gdx2DPixmap.class)
public class ShadowGdx2DPixmap {
	// bytes per pixel of each GDX2D_FORMAT_*
	private static final int[] BPP = {0, 1, 2, 3, 4, 2, 2};
	private static long pixmaps;

	// always RGBA8888, whatever the requested format
	@Implementation
	protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int requestedFormat) {
		BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
		} catch (IOException e) {
			return null;
		}
		if (image == null) return null;
		int w = image.getWidth(), h = image.getHeight();
		ByteBuffer pixels = newPixmap(nativeData, w, h, Gdx2DPixmap.GDX2D_FORMAT_RGBA8888);
		int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
		for (int i = 0; i < argb.length; i++)
			pixels.putInt(i * 4, argb[i] << 8 | argb[i] >>> 24);
		return pixels;
	}

	// nativeData: base, width, height, format
	@Implementation
	protected static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
		nativeData[0] = ++pixmaps;
		nativeData[1] = width;
		nativeData[2] = height;
		nativeData[3] = format;
		return ByteBuffer.allocateDirect(width * height * BPP[format]);
	}

	@Implementation
	protected static void free(long pixmap) {
	}
}
