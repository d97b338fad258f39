/*
 * Generates randomized sideways paths as lists of Step points, and formations built from shifted
 * copies of one path. A path opens just past the start point and then takes a random run of
 * intermediate steps whose kind is drawn by weighted chance. Each step moves x by the direction
 * sign and moves y up or down within clamped bounds. The path closes at x 1800 or -400 on the last
 * y. buildLayered returns that path followed by copies offset into rows and columns, all read from
 * the one shared instance's direction and start.
 */
package com.zendalia.com.motion;

import java.util.ArrayList;
import java.util.List;

import com.zendalia.trajectory.PathGenerator;
import com.zendalia.trajectory.PathPoint;

public class SlideMotion extends MotionBase {
	/**
	 * Lazily created singleton. Its direction and start fields are the state every build method
	 * reads, so callers that interleave getInstance and a build see each other's values.
	 */
	private static MotionBase instance = null;

	/**
	 * Not reassigned in this class, so the random builders run. The fixed path is used only when
	 * this is false.
	 */
	private boolean randomized = true;

	/**
	 * direction multiplies every x offset, with -1 meaning leftward. The first call creates the
	 * instance; later calls overwrite its fields and return the same object.
	 */
	public static MotionBase getInstance(int direction, int startX, int startY) {
		if (instance == null)
			instance = new SlideMotion(direction, startX, startY);
		else {
			instance.direction = direction;
			instance.startX = startX;
			instance.startY = startY;
		}
		return instance;
	}

	private SlideMotion(int direction, int startX, int startY) {
		super(direction, startX, startY);
	}

	/**
	 * Each generated point becomes one step, with its height as y and its angle as x; leftward,
	 * x is mirrored to 1800 minus its index.
	 */
	public List buildFixedPath() {
		List result = new ArrayList();
		// Only this step's y is used, as the starting height given to the generator. The step
		// itself is never added to the result.
		Step firstStep = createFirstStep();
		ArrayList<PathPoint> points = PathGenerator.generatePoints(firstStep.getY(), 1800,400,480);

		for (int i = 0; i < points.size(); i++) {
			PathPoint pp = points.get(i);

			Step step = new Step();

			// Leftward paths ignore the angle and count x down from 1800 by point index, also
			// printing each value.
			if (this.direction == -1) {
				step.setX(1800 - pp.index);
				System.out.print((1800 - pp.index) + "_");
			} else {
				step.setX((int) pp.angle);
			}
			step.setY(pp.height);
			result.add(step);
		}

		return result;
	}

	@Override
	public List buildShortPath() {
		List result = null;

		if (randomized) {
			result = new ArrayList();

			Step firstStep = createFirstStep();
			result.add(firstStep);

			// Produces 1 to 4 intermediate steps, so the list holds 3 to 6 steps including the
			// opening and closing ones.
			int steps = this.random.nextIntBetween(1, 5);
			Direction[] directions = new Direction[steps];
			for (int i = 0; i < steps; i++) {
				directions[i] = pickDirection();
			}

			int initx = startX;
			int inity = startY;
			// Upper bound of each x advance, 1600 / (n + 1). With n = 1 it is 800, so advances run
			// from 500 to 799. With n = 3 it is 400, below the minimum, so nextIntBetween returns
			// exactly 500.
			int xInc = MotionBase.maxSpan / (directions.length + 1);
			for (Direction d : directions) {

				if (directions == null)
					continue;

				Step tmp = new Step();
				tmp.setDirection(d.getCode());

				// Moves x from the previous x by the direction sign and keeps it in [-400, 1800].
				initx = clampX(random.nextIntBetween(500, xInc), initx);
				tmp.setX(initx);

				// The draw runs from -10 to 749, and every direction except UP subtracts it, so
				// LEFT and RIGHT steps usually lower y. The result stays in [0, 530].
				inity = moveVertical530(random.nextIntBetween(-10, 750), d, inity);
				tmp.setY(inity);

				result.add(tmp);
			}

			Step lastStep = createLastStep(inity);
			result.add(lastStep);
		} else {
			result = buildFixedPath();
		}

		return result;
	}

	@Override
	public List buildRandomPath() {
		List result = null;

		if (randomized) {
			result = new ArrayList();

			Step firstStep = createFirstStep();
			result.add(firstStep);

			// Produces 1 to 10 intermediate steps, so the list holds 3 to 12 steps.
			int steps = this.random.nextIntBetween(1, 11);
			Direction[] directions = new Direction[steps];
			for (int i = 0; i < steps; i++) {
				directions[i] = pickWeightedDirection();
			}

			int initx = startX;
			int inity = startY;
			int xInc = MotionBase.maxSpan / (directions.length + 1);
			for (Direction d : directions) {
				if (directions == null)
					continue;
				Step tmp = new Step();
				tmp.setDirection(d.getCode());
				
				// Advances start at 300 and stay below 1600 / (n + 1). For example, n = 2 gives
				// 300 to 532, and from n = 5 (bound 266) on, every advance is exactly 300.
				initx = clampX(random.nextIntBetween(300, xInc), initx);
				tmp.setX(initx);
				// Horizontal steps get a vertical draw of 0 and keep y. DOWN lowers y by 100 to
				// 279 and UP raises it by 60 to 189, clamped to [0, 480].
				inity=moveVertical480(randomVerticalStep(d), d, inity);
				tmp.setY(inity);
				
				result.add(tmp);
			}
			Step lastStep = createLastStep(inity);
			result.add(lastStep);
		} else {
			result = buildFixedPath();
		}

		return result;
	}

	private Direction pickWeightedDirection() {
		// 随机生成一个0-100的数
		int rand = random.nextIntBetween(0, 100);

		if (rand < 9) { // 上升几率为9%
			return Direction.UP;
		} else if (rand < 21 && rand >= 9) {
			// 下降几率为12%
			return Direction.DOWN;
		} else {
			// The remaining 79 of 100 draws follow the path's own horizontal sense: LEFT for -1,
			// RIGHT for any other value.
			return (direction == -1 ? Direction.LEFT : Direction.RIGHT);
		}
	}

	/**
	 * Draws 1 to 9 and, unlike pickWeightedDirection, picks LEFT for 3 and above whatever the
	 * path's direction field is.
	 */
	private Direction pickDirection() {
		// 随机生成一个1-9的数
		int rand = random.nextIntBetween(1, 10);

		if (rand == 1) { // 上升几率约为11%
			return Direction.UP;
		} else if (rand == 2) {
			// 下降几率约为11%
			return Direction.DOWN;
		} else if (rand >= 3) {
			// 向左几率约为78%
			return Direction.LEFT;
		} else {
			return Direction.RIGHT;
		}
	}

	private int randomVerticalStep(Direction direction) {
		int result = 0;

		if (Direction.DOWN.equals(direction)) {
			result = random.nextIntBetween(100, 280);
		} else if (Direction.UP.equals(direction)) {
			result = random.nextIntBetween(60, 190);
		}

		return result;
	}

	/**
	 * UP adds the offset and every other direction subtracts it. The sum is clamped to [0, 530],
	 * so 500 + 60 gives 530.
	 */
	private int moveVertical530(int vertical, Direction direction, int inityPos) {
		int result = 0;
		if (direction.getCode() == Direction.UP.getCode()) {
			result = inityPos + vertical;
		} else {
			result = inityPos - vertical;
		}

		if (result > 530) {
			result = 530;
		} else if (result < 0) {
			result = 0;
		}

		return result;
	}

	/**
	 * Same rule with a ceiling of 480: y 450 moved DOWN by 500 gives -50, which is clamped to 0.
	 */
	private int moveVertical480(int vertical, Direction direction, int inityPos) {
		int result = 0;
		if (direction.getCode() == Direction.UP.getCode()) {
			result = inityPos + vertical;
		} else {
			result = inityPos - vertical;
		}

		if (result > 480) {
			result = 480;
		} else if (result < 0) {
			result = 0;
		}

		return result;
	}

	/**
	 * Rightward, initX 1700 plus rand 300 gives 2000, clamped to 1800. Leftward, -300 minus 300
	 * gives -600, clamped to -400.
	 */
	private int clampX(int rand, int initX) {
		int result = initX + rand * direction;

		if (result > 1800) {
			// 如果大于世界的最大跨度,设置为最大跨度
			result = 1800;
		} else if (result < -400) {
			// 如果小于世界的最小列表,则设置为最小宽度
			result = -400;

		}

		return result;
	}

	private Step createFirstStep() {
		Step firstStep = new Step();
		// x starts 10 to 29 units past startX in the direction sign, and y starts at startY.
		firstStep.setX(startX + direction * random.nextIntBetween(10, 30));
		firstStep.setY(startY);

		if (direction == -1) {
			firstStep.setDirection(Direction.LEFT.getCode());
		} else {
			firstStep.setDirection(Direction.RIGHT.getCode());
		}
		return firstStep;
	}

	private Step createLastStep(int currentY) {
		Step lastStep = new Step();

		// Pins x to the bound clampX enforces on the path's side: 1800 unless direction is -1,
		// where it is -400.
		if (direction != -1) {
			lastStep.setX(1800);
			lastStep.setDirection(Direction.RIGHT.getCode());
		} else {
			lastStep.setX(-400);
			lastStep.setDirection(Direction.LEFT.getCode());
		}

		lastStep.setY(currentY);
		return lastStep;
	}

	@Override
	public List buildLayered(int numLayout, int deltaX, int deltaX2) {
		// Pads the spacings, so 20 and 20 become 30 and 25. deltaX2 is handed to the layout
		// builders as their vertical spacing deltaY.
		deltaX = deltaX + 10;
		deltaX2 = deltaX2 + 5;

		List orignList = null;
		if (randomized) {
			// Layouts start from buildRandomPath, not buildShortPath.
			orignList = buildRandomPath();
		} else {
			orignList = buildFixedPath();
		}

		List stepList = null;

		// Layouts 1 to 3 share buildLayersA. Any value outside 1 to 11 matches no case, and null
		// is returned.
		switch (numLayout) {
		case 1:
		case 2:
		case 3:
			stepList = buildLayersA(orignList, deltaX, deltaX2);
			break;
		case 4:
			stepList = buildLayersB(orignList, deltaX, deltaX2);
			break;
		case 5:
			stepList = buildLayersC(orignList, deltaX, deltaX2);
			break;
		case 6:
			stepList = buildLayersD(orignList, deltaX, deltaX2);
			break;
		case 7:
			stepList = buildLayersE(orignList, deltaX, deltaX2);
			break;
		case 8:
			stepList = buildLayersF(orignList, deltaX, deltaX2);
			break;
		case 9:
			stepList = buildLayersG(orignList, deltaX, deltaX2);
			break;
		case 10:
			stepList = buildLayersH(orignList, deltaX, deltaX2);
			break;
		case 11:
			stepList = buildLayersI(orignList, deltaX, deltaX2);
			break;
		}

		return stepList;
	}

	/**
	 * 生成2层偏移路径: 随机为1时纵向排列, 否则横向排列
	 */
	private List buildLayersA(List baseSteps, int deltaX, int deltaY) {
		List result = new ArrayList();
		// Element 0 is the base list itself, not a copy, so changes to it show in the result. Each
		// copy list has the base's length.
		result.add(baseSteps);

		int size1 = 2;

		// 取随机1-9, 为1时纵向排列
		int rand = random.nextIntBetween(1, 10);
		for (int i = 1; i <= size1; i++) {
			List subList = new ArrayList();
			result.add(subList);

			for (int j = 0, limit = baseSteps.size(); j < limit; j++) {
				Step base = (Step) baseSteps.get(j); // step基本坐标

				Step baseStep = new Step();
				// Copies keep each base step's direction and speed, so layers differ only in
				// position.
				baseStep.setDirection(base.getDirection());
				baseStep.setSpeed(base.getSpeed());

				// One draw in nine stacks the two copies at y - deltaY and y - 2*deltaY. Otherwise
				// they sit deltaX and 2*deltaX ahead in the direction sign.
				if (rand == 1) {
					baseStep.setX(base.getX());
					baseStep.setY(base.getY() - deltaY * i);
				} else {
					baseStep.setX(base.getX() + deltaX * i * direction);
					baseStep.setY(base.getY());
				}
				subList.add(baseStep);
			}
		}

		return result;
	}

	/**
	 * 生成3层偏移路径: 随机为1时第1层横向偏移, 其余层下移一行, 否则横向排列
	 */
	private List buildLayersB(List baseSteps, int deltaX, int deltaY) {
		List result = new ArrayList();
		result.add(baseSteps);

		int size1 = 3;

		int rand = random.nextIntBetween(1, 4); // 取随机1,2,3

		for (int i = 1; i <= size1; i++) {
			List subList = new ArrayList();
			result.add(subList);

			for (int j = 0, limit = baseSteps.size(); j < limit; j++) {
				Step base = (Step) baseSteps.get(j); // step基本坐标

				Step baseStep = new Step();
				baseStep.setDirection(base.getDirection());
				baseStep.setSpeed(base.getSpeed());

				// A draw of 1 (one in three) makes a 2x2 block with the base: offsets (+deltaX,
				// 0), (0, -deltaY) and (+deltaX, -deltaY). Otherwise three copies line up ahead in
				// the direction sign.
				if (rand == 1) {
					if (i == 1) {
						baseStep.setX(base.getX() + deltaX);
						baseStep.setY(base.getY());
					} else {
						baseStep.setX(base.getX() + deltaX * (i - 2));
						baseStep.setY(base.getY() - deltaY);
					}
				} else {
					baseStep.setX(base.getX() + deltaX * i * direction);
					baseStep.setY(base.getY());
				}

				subList.add(baseStep);
			}
		}

		return result;
	}

	/**
	 * 生成4层偏移路径: 前2层纵向排列, 后2层横向偏移一格并错开半行
	 */
	private List buildLayersC(List baseSteps, int deltaX, int deltaY) {
		List result = new ArrayList();
		result.add(baseSteps);

		int size = 4;

		for (int i = 1; i <= size; i++) {
			List subList = new ArrayList();
			result.add(subList);

			for (int j = 0, limit = baseSteps.size(); j < limit; j++) {
				Step base = (Step) baseSteps.get(j); // step基本坐标

				Step baseStep = new Step();
				baseStep.setDirection(base.getDirection());
				baseStep.setSpeed(base.getSpeed());

				// Copies 1 and 2 stack at y - deltaY and y - 2*deltaY. Copies 3 and 4 form a
				// column one deltaX ahead, shifted half a row: with deltaY 25, they sit at y - 12
				// and y - 37 by integer division.
				if (i <= 2) {
					baseStep.setX(base.getX());
					baseStep.setY(base.getY() - deltaY * i);
				} else {
					baseStep.setX(base.getX() + direction * deltaX);
					baseStep.setY((base.getY() - deltaY / 2
							- (i - 3) * deltaY));
				}
				subList.add(baseStep);
			}
		}

		return result;
	}

	/**
	 * 生成5层偏移路径: 前2层纵向排列, 第3、4层横向偏移一格并错开半行, 第5层横向偏移两格
	 */
	private List buildLayersD(List baseSteps, int deltaX, int deltaY) {
		List result = new ArrayList();
		result.add(baseSteps);

		int size = 5;

		for (int i = 1; i <= size; i++) {
			List subList = new ArrayList();
			result.add(subList);

			for (int j = 0, limit = baseSteps.size(); j < limit; j++) {
				Step base = (Step) baseSteps.get(j); // step基本坐标

				Step baseStep = new Step();
				baseStep.setDirection(base.getDirection());
				baseStep.setSpeed(base.getSpeed());

				if (i == 1 || i == 2) {
					baseStep.setX(base.getX());
					baseStep.setY(base.getY() - deltaY * i);
				} else if (i == 3 || i == 4) {
					baseStep.setX(base.getX() + direction * deltaX);
					baseStep.setY((base.getY() - deltaY / 2
							- (i - 3) * deltaY));
				} else {
					// Copy 5 opens a third column two deltaX ahead, level with copy 1 at y -
					// deltaY.
					baseStep.setX(base.getX() + deltaX * 2 * direction);
					baseStep.setY(base.getY() - deltaY);
				}
				subList.add(baseStep);
			}
		}

		return result;
	}

	/**
	 * 生成6层偏移路径, 按三行排列
	 */
	private List buildLayersE(List baseSteps, int deltaX, int deltaY) {
		List result = new ArrayList();
		result.add(baseSteps);

		int size = 6;

		for (int i = 1; i <= size; i++) {
			List subList = new ArrayList();
			result.add(subList);

			for (int j = 0, limit = baseSteps.size(); j < limit; j++) {
				Step base = (Step) baseSteps.get(j); // step基本坐标

				Step baseStep = new Step();
				baseStep.setDirection(base.getDirection());
				baseStep.setSpeed(base.getSpeed());

				// Rows of 2, 3 and 2. Row y holds the base and a copy deltaX ahead. Row y - deltaY
				// has offsets -deltaX/2, deltaX/2 and 3*deltaX/2. Row y - 2*deltaY has offsets 0
				// and deltaX.
				if (i == 1) {
					baseStep.setX(base.getX() + direction * deltaX);
					baseStep.setY(base.getY());
				} else if (i > 1 && i <= 4) {
					baseStep.setY(base.getY() - deltaY);
					baseStep.setX(base.getX() - direction * deltaX / 2
							+ direction * deltaX * (i - 2));

				} else {
					baseStep.setY(base.getY() - deltaY * 2);
					baseStep.setX(base.getX() + direction * deltaX * (i - 5));
				}
				subList.add(baseStep);
			}
		}

		return result;
	}

	/**
	 * 生成7层偏移路径, 按三行排列
	 */
	private List buildLayersF(List baseSteps, int deltaX, int deltaY) {
		List result = new ArrayList();
		result.add(baseSteps);

		int size = 7;

		for (int i = 1; i <= size; i++) {
			List subList = new ArrayList();
			result.add(subList);

			for (int j = 0, limit = baseSteps.size(); j < limit; j++) {
				Step base = (Step) baseSteps.get(j); // step基本坐标

				Step baseStep = new Step();
				baseStep.setDirection(base.getDirection());
				baseStep.setSpeed(base.getSpeed());

				// Rows of 3, 2 and 3. Offsets 0, deltaX and 2*deltaX sit on rows y and y -
				// 2*deltaY, and offsets deltaX/2 and 3*deltaX/2 sit on row y - deltaY.
				if (i <= 2) {
					baseStep.setX(base.getX() + direction * deltaX * i);
					baseStep.setY(base.getY());
				} else if (i >= 3 && i <= 4) {
					baseStep.setX(base.getX() + direction * deltaX / 2
							+ (i - 3) * deltaX * direction);
					baseStep.setY(base.getY() - deltaY);

				} else {
					baseStep.setX(base.getX() + direction * deltaX * (i - 5));
					baseStep.setY(base.getY() - deltaY * 2);
				}
				subList.add(baseStep);
			}
		}

		return result;
	}

	/**
	 * 生成8层偏移路径, 按三行排列
	 */
	private List buildLayersG(List baseSteps, int deltaX, int deltaY) {
		List result = new ArrayList();
		result.add(baseSteps);

		int size = 8;

		for (int i = 1; i <= size; i++) {
			List subList = new ArrayList();
			result.add(subList);

			for (int j = 0, limit = baseSteps.size(); j < limit; j++) {
				Step base = (Step) baseSteps.get(j); // step基本坐标

				Step baseStep = new Step();
				baseStep.setDirection(base.getDirection());
				baseStep.setSpeed(base.getSpeed());

				// A 3x3 grid with the base at one corner: offsets 0, deltaX and 2*deltaX on each
				// of rows y, y - deltaY and y - 2*deltaY.
				if (i <= 2) {
					baseStep.setX(base.getX() + direction * deltaX * i);
					baseStep.setY(base.getY());
				} else if (i >= 3 && i <= 5) {
					baseStep.setX(base.getX() + (i - 3) * deltaX * direction);
					baseStep.setY(base.getY() - deltaY);

				} else {
					baseStep.setX(base.getX() + direction * deltaX * (i - 6));
					baseStep.setY(base.getY() - deltaY * 2);
				}
				subList.add(baseStep);
			}
		}

		return result;
	}

	/**
	 * 生成9层偏移路径, 按四列排列
	 */
	private List buildLayersH(List baseSteps, int deltaX, int deltaY) {
		List result = new ArrayList();
		result.add(baseSteps);

		int size = 9;

		for (int i = 1; i <= size; i++) {
			List subList = new ArrayList();
			result.add(subList);

			for (int j = 0, limit = baseSteps.size(); j < limit; j++) {
				Step base = (Step) baseSteps.get(j); // step基本坐标

				Step baseStep = new Step();
				baseStep.setDirection(base.getDirection());
				baseStep.setSpeed(base.getSpeed());

				// Columns of 4, 3, 2 and 1, each deltaX further ahead. Column 0 runs from y to y -
				// 3*deltaY. Column 1 starts at y - deltaY/2 and steps by deltaY. Column 2 sits at
				// y - deltaY and y - 2*deltaY. Column 3 sits at y - deltaY/2 - deltaY.
				if (i <= 3) {
					baseStep.setX(base.getX());
					baseStep.setY(base.getY() - deltaY * i);
				} else if (i >= 4 && i <= 6) {
					baseStep.setX(base.getX() + direction * deltaX);
					baseStep.setY((base.getY() - deltaY / 2 - (i - 4) * deltaY));

				} else if (i >= 7 && i <= 8) {
					baseStep.setX(base.getX() + deltaX * 2 * direction);
					baseStep.setY(base.getY() - (i - 6) * deltaY);

				} else {
					baseStep.setX(base.getX() + deltaX * 3 * direction);
					baseStep.setY(base.getY() - deltaY / 2 - deltaY);
				}
				subList.add(baseStep);
			}
		}

		return result;
	}

	/**
	 * 生成10层偏移路径, 按三行排列
	 */
	private List buildLayersI(List baseSteps, int deltaX, int deltaY) {
		List result = new ArrayList();
		result.add(baseSteps);

		int size = 10;

		for (int i = 1; i <= size; i++) {
			List subList = new ArrayList();
			result.add(subList);

			for (int j = 0, limit = baseSteps.size(); j < limit; j++) {
				Step base = (Step) baseSteps.get(j); // step基本坐标

				Step baseStep = new Step();
				baseStep.setDirection(base.getDirection());
				baseStep.setSpeed(base.getSpeed());

				// Rows of 4, 3 and 4. Offsets 0 to 3*deltaX sit on rows y and y - 2*deltaY, and
				// offsets deltaX/2, 3*deltaX/2 and 5*deltaX/2 sit on row y - deltaY.
				if (i <= 3) {
					baseStep.setX(base.getX() + direction * deltaX * i);
					baseStep.setY(base.getY());
				} else if (i >= 4 && i <= 6) {
					baseStep.setX(base.getX() + direction * deltaX / 2
							+ direction * deltaX * (i - 4));
					baseStep.setY(base.getY() - deltaY);

				} else {
					baseStep.setX(base.getX() + direction * deltaX * (i - 7));
					baseStep.setY(base.getY() - deltaY * 2);
				}
				subList.add(baseStep);
			}
		}

		return result;
	}

}
