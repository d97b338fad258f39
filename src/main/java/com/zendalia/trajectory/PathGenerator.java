/*
 * Builds a random height profile of span_p samples that starts flat at startHeight and gets zero
 * to three turning points. From each turning point, generateWave adds a smooth S-shaped rise or
 * fall, and the reached height is held to the end. generatePoints samples every tenth position
 * into a PathPoint with its height and the slope angle to the sample ten ahead.
 */
package com.zendalia.trajectory;

import java.util.ArrayList;

public class PathGenerator {

	public static int totalLength = 1440;

	public static ArrayList<PathPoint> generatePoints(int startHeight, int span_p, int maxHeight, int screenHeight) {
		ArrayList<PathPoint> pathPoints = new ArrayList<PathPoint>();
		int[] result = generateProfile(startHeight, span_p, maxHeight, screenHeight);
		for (int i = 0; i < result.length; i++) {
			// E.g. 1440 samples give 144 points.
			if (i % 10 == 0) {
				PathPoint pp = new PathPoint();
				pp.index = i;
				pp.height = result[i];
				// The angle is atan((h[i+10]-h[i])/10) in degrees; a sample within 10 of the end
				// gets 0.
				pp.angle = i < result.length - 10 ? (float) Math.toDegrees(Math.atan(((float) result[i + 10] - result[i]) / 10)) : 0;
				pathPoints.add(pp);
			}
		}
		return pathPoints;
	}

	// span_p: 轨迹总长度
	// maxHeight: 某个转折点允许的最大高度
	// screenHeight: 屏幕高度
	private static int[] generateProfile(int startHeight, int span_p, int maxHeight, int screenHeight) {
		int[] wave = new int[span_p];
		for (int i = 0; i < wave.length; i++) {
			wave[i] = startHeight;
		}

		float rand = (float) Math.random();
		int turnTimes = 0;
		// Odds are 10% for no turn, 30% for one, 40% for two and 20% for three.
		if (rand <= 0.1f) {
			turnTimes = 0;
		} else if (rand <= 0.4f) {
			turnTimes = 1;
		} else if (rand <= 0.8f) {
			turnTimes = 2;
		} else if (rand <= 1.0f) {
			turnTimes = 3;
		}
		System.out.println("变向：" + turnTimes + " 次");

		if (0 == turnTimes) {
			return wave;
		}

		int[] turningPoints = new int[turnTimes];

		int blank = 0;
		// E.g. span 1440 with two turns gives step 240, so the positions fall in [240,480) and
		// [720,960), with blank advancing by 2*step each time.
		int step = span_p / ((turnTimes + 1) * 2);
		System.out.println("最小跨度:" + step);
		for (int i = 0; i < turningPoints.length; i++) {
			int pos = blank + step + (int) (Math.random() * step);
			blank += 2 * step;

			// Positions below 50 move up by 100, and those above span_p-200 move down by 100.
			if (pos < 50) {
				pos = pos + 100;
			} else if (pos > span_p - 200) {
				pos = pos - 100;
			}
			turningPoints[i] = pos;
		}

		// Sorts in place, so res is the same array as turningPoints.
		int[] res = sortAscending(turningPoints);
		System.out.println("转折点位置分别为：");
		for (int i = 0; i < res.length; i++) {
			System.out.print(" " + res[i]);
		}
		System.out.println();

		for (int i = 0; i < turnTimes; i++) {

			int inSpan = 0;
			// The last turning point's span runs to the end; the others run to the next turning
			// point.
			if (i == turnTimes - 1) {
				inSpan = span_p - res[i];
			} else {
				inSpan = res[i + 1] - res[i];
			}
			System.out.println("转折点" + i + "跨度：" + inSpan);

			boolean upOrDown = true;
			if (Math.random() > 0.5f) {
				upOrDown = true;
			} else {
				upOrDown = false;
			}
			// A random height in [0,maxHeight) is clamped near the top to screenHeight-current-30
			// and near the bottom to current-10.
			int heightSpan = (int) (Math.random() * maxHeight);
			if (upOrDown == true && wave[res[i]] + maxHeight > screenHeight) {
				heightSpan = screenHeight - wave[res[i]] - 30;
			}
			if (upOrDown == false && wave[res[i]] - maxHeight < 10) {
				heightSpan = wave[res[i]] - 10;
			}

			if (upOrDown == true) {
				System.out.println("转折高度：" + heightSpan);
			} else {
				System.out.println("转折高度：-" + heightSpan);
			}

			int[] waveInSpan = generateWave(inSpan, heightSpan, upOrDown);
			for (int j = 0; j < waveInSpan.length; j++) {
				// The indices stay in range because res[i]+inSpan is at most span_p.
				wave[res[i] + j] += waveInSpan[j];
			}

			// 跨度外保最外侧一点高度
			for (int m = res[i] + inSpan; m < wave.length; m++) {
				wave[m] = wave[res[i] + inSpan - 1];
			}
		}

		return wave;
	}

	// 波状渐长 tHeight表示跨度终点高度
	public static int[] generateWave(int span, int tHeight, boolean upDirect) {

		int[] wave = new int[span];
		// Spans under 10 samples add nothing.
		if (wave.length < 10) {
			return wave;
		}

		int heightSpan = tHeight / 2; //半幅

		double arc = 0.0d;
		float inc = 180.0f / wave.length;
		int topDirect = 1;
		if (upDirect == false) {
			topDirect = -1;
		}

		for (int i = 0; i < wave.length; i++) {
			// arc/180 is (i*inc-89.9)° in radians, so the sine runs from about -1 to 1; e.g.
			// tHeight 100 gives values from 0 through 50 to about 100, negated for downward.
			arc = i * inc * Math.PI - 89.9 * Math.PI;
			wave[i] = topDirect * (int) (heightSpan * (1 + Math.sin(arc / 180)));
		}

		return wave;
	}

	// 从小到大排序
	public static int[] sortAscending(int[] arr) {
		int len = arr.length;
		for (int i = 0; i < len - 1; i++) {
			for (int j = 0; j < len - 1 - i; j++) {

				if (arr[j] > arr[j + 1]) { // 比较两个整数的大小
					int temp = arr[j];
					arr[j] = arr[j + 1];
					arr[j + 1] = temp;
				}
			}
		}
		return arr;
	}

}
