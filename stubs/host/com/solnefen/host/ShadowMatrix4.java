// Stand-in for libGDX 0.9.9's native Matrix4 code (no natives here): the static natives that Camera reaches, in Java.
package com.solnefen.host;

import com.badlogic.gdx.math.Matrix4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Matrix4.class)
public class ShadowMatrix4 {
	// mata = mata * matb, both column major
	@Implementation
	protected static void mul(float[] mata, float[] matb) {
		float[] r = new float[16];
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++)
				for (int k = 0; k < 4; k++)
					r[i + j * 4] += mata[i + k * 4] * matb[k + j * 4];
		System.arraycopy(r, 0, mata, 0, 16);
	}

	@Implementation
	protected static boolean inv(float[] values) {
		Matrix4 m = new Matrix4(values);
		if (m.det() == 0) return false;
		System.arraycopy(m.inv().val, 0, values, 0, 16);
		return true;
	}

	// each vector times mat, divided by w
	@Implementation
	protected static void prj(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		for (int i = 0, v = offset; i < numVecs; i++, v += stride) {
			float x = vecs[v], y = vecs[v + 1], z = vecs[v + 2];
			float w = 1f / (x * mat[3] + y * mat[7] + z * mat[11] + mat[15]);
			vecs[v] = (x * mat[0] + y * mat[4] + z * mat[8] + mat[12]) * w;
			vecs[v + 1] = (x * mat[1] + y * mat[5] + z * mat[9] + mat[13]) * w;
			vecs[v + 2] = (x * mat[2] + y * mat[6] + z * mat[10] + mat[14]) * w;
		}
	}
}
