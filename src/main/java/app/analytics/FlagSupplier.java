/*
 * Gathers static helpers that pack float points into longs for building v0.B_2 and v0.H_2 values,
 * a signed piecewise-linear table lookup, and conversions from strings and Files to Y4.l_2,
 * alongside six shared instances whose a() returns a Boolean from the flag source picked by their
 * index.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import W2.E_2;
import W2.v_2;

public final class FlagSupplier implements v_2, h2.b_2, t2.d_2 {
	public static final FlagSupplier Flag0, Flag1;
	public static final FlagSupplier Flag2, Flag3;
	public static final FlagSupplier Flag4, Flag5;
	/**
	 * Packs (0, 0) as the start and (infinity, 0) as the end, each long holding x's float bits in
	 * the high 32 bits and y's in the low 32.
	 */
	public static v0.B_2 createDefaultShape(final List colors) {
		final long offsetX = Float.floatToRawIntBits(0F);
		final long offsetY = Float.floatToRawIntBits(0F);
		// Masking keeps a sign-extended negative y from filling the x half; the x half needs no
		// mask because the shift discards its upper bits.
		final long offset = (offsetX << 32) | (offsetY & 0xFFFFFFFFL);
		final long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
		final long endY = Float.floatToRawIntBits(0F);
		final long end = (endX << 32) | (endY & 0xFFFFFFFFL);
		
		final v0.B_2 shape = new v0.B_2(colors, offset, end, 0);
		
		return shape;
	}

	// Bit 2 replaces the center with a packed pair of NaN floats, bit 4 the radius with infinity.
	public static v0.H_2 createBrush(final List colors, final long center, final float radius, final int defaults) {
		final long centerOffset = (defaults & 2) != 0 ? 9205357640488583168L : center;
		final float shapeRadius = (defaults & 4) != 0 ? Float.POSITIVE_INFINITY : radius;
		
		final v0.H_2 brush = new v0.H_2(colors, centerOffset, shapeRadius, 0);
		
		return brush;
	}

	// Bit 2 resets the start to 0, bit 4 the end to infinity.
	public static v0.B_2 createVerticalShape(final List colors, final float startY, final float endY, final int defaults) {
		final float start = (defaults & 2) != 0 ? 0F : startY;
		final float end = (defaults & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
		
		final long offsetX = Float.floatToRawIntBits(0F);
		final long offsetY = Float.floatToRawIntBits(start);
		final long offset = (offsetX << 32) | (offsetY & 0xFFFFFFFFL);
		final long endX = Float.floatToRawIntBits(0F);
		final long endYBits = Float.floatToRawIntBits(end);
		// Both points sit at x = 0, so only the vertical start and end differ, packed in the same
		// layout as the start.
		final long zIndex = (endX << 32) | (endYBits & 0xFFFFFFFFL);
		
		final v0.B_2 shape = new v0.B_2(colors, offset, zIndex, 0);
		
		return shape;
	}

	// Piecewise-linear lookup of |distance| in the sorted keys, keeping the sign; past the last key the last ratio is extrapolated.
	public static final float interpolate(final float distance, final float[] right, final float[] left) {
		// The keys in right must be sorted ascending and left must be at least as long; empty
		// arrays throw ArrayIndexOutOfBoundsException.
		final float scaledDensity = Math.abs(distance);
		final float currentDensity = Math.signum(distance);
		
		final int index = Arrays.binarySearch(right, scaledDensity);
		final float lookupResult;
		
		if (index >= 0)
			lookupResult = currentDensity * left[index];
		else {
			// A miss returns -(insertion point) - 1, so leftIndex is the first key above the value
			// and rightIndex the one below it; example: keys {1, 2}, values {10, 30}, distance
			// -1.5 gives leftIndex 1, rightIndex 0, fraction 0.5 and result -20.
			int insertionPoint = index + 1;
			int leftIndex = -insertionPoint;
			int rightIndex = leftIndex - 1;
			
			// Example: distance 3 with those keys gives 30 / 2 * 3 = 45; the signed distance is
			// used directly here, and a zero last key yields 0.
			if (rightIndex >= (right.length - 1))
				lookupResult = (right[(right.length - 1)] == 0F) ? 0F : (left[(right.length - 1)] / right[(right.length - 1)] * distance);
			else {
				// Below the first key the segment starts from (0, 0), so 0.5 gives 5.
				final float leftDistance = (rightIndex == -1) ? 0F : right[rightIndex];
				final float rightDistance = right[leftIndex];
				final float leftDensity = (rightIndex == -1) ? 0F : left[rightIndex];
				final float rightDensity = left[leftIndex];
				final float delta = rightDistance - leftDistance;
				// Equal neighboring keys give fraction 0 rather than a division by zero; the clamp
				// then keeps it in [0, 1].
				final float fraction =  ((leftDistance == rightDistance) ? 0F : ((scaledDensity - leftDistance) / delta));
				final float min = Math.min(1F, fraction);
				final float max = Math.max(0F, min);
				
				final float fraction2 = leftDensity + ((rightDensity - leftDensity) * max);
				lookupResult = currentDensity * fraction2;
			}
		}
		return lookupResult;
	}
	
	public static final boolean isNotClassFile(final Y4.l_2 file) {
		Y4.l_2 target = Z4.d_2.c;
		
		return !((E4.t_2.H0(file.b(), ".class", true)));
	}
	
	public static Y4.l_2 toPath(final String path, final boolean allCap) {
		final Y4.b_2 indicator = Z4.b_2.a;
		final Y4.a_2 video = new Y4.a_2();
		video.q(path);
		
		return Z4.b_2.d(video, allCap);
	}

	public static Y4.l_2 fileToPath(File file) {
		final String separator = Y4.l_2.m;
		final String string = file.toString();
		
		return toPath(string, false);
	}
	
	/**
	 * f and h are empty, so calls through those interfaces have no effect on any instance.
	 */
	@Override
	public void f(final int insertionOffset, final Serializable text) {
    }

	@Override
	public void h() {
    }
	
	static {
		// The six shared instances take indexes 0 to 5; index 5, like any other value, reaches the
		// default branch in a().
		Flag0 = new FlagSupplier(0);
		Flag1 = new FlagSupplier(1);
		Flag2 = new FlagSupplier(2);
		Flag3 = new FlagSupplier(3);
		Flag4 = new FlagSupplier(4);
		Flag5 = new FlagSupplier(5);
	}
	public final int flag;
	public FlagSupplier(final int param) {
		this.flag = param;
	}
	
	// Each instance reads the flag selected by its index.
	@Override
	public Object a() {
		// Cases 2 to 4 call P3_2.m.get() before reading; the default branch unboxes and rewraps
		// its value, so a null there throws NullPointerException while the other cases return null
		// as is.
		switch (this.flag) {
			case 0: 
				final List flags = E_2.a;
				final r4_2 flagValues = (r4_2) q4_2.m.l.l;
				final Boolean value = (Boolean) s4_2.a.b();
				return value;
			case 1: 
				final List flags2 = E_2.a;
				final c4_2 flagValues2 = (c4_2) b4_2.m.l.l;
				final Boolean value2 = (Boolean) d4_2.a.b();
				return value2;
			case 2: 
				final List flags3 = E_2.a;
				P3_2.m.get();
				final Boolean value3 = (Boolean) R3_2.a.b();
				return value3;
			case 3: 
				final List flags4 = E_2.a;
				P3_2.m.get();
				final Boolean value4 = (Boolean) R3_2.e.b();
				return value4;
			case 4: 
				final List flags5 = E_2.a;
				P3_2.m.get();
				final Boolean value5 = (Boolean) R3_2.d.b();
				return value5;
			default: 
				final E3_2 flagValues6 = (E3_2) D3_2.m.l.l;
				final boolean booleanValue = (Boolean) F3_2.a.b();
				return new Boolean(booleanValue);
		}
	}
}
