/*
 * Group holding the prize wheel and two buttons. The constructor builds everything and starts the
 * first spin at once. When a spin ends the buttons appear and the listener hears onIdle. Start
 * removes the roller and hands over through onShoalStart. Again spins to whatever level the
 * listener returns. setListener must be called right after construction, before the first spin
 * ends or a button is clicked, because every callback here calls the listener directly.
 */
package lottery;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.game.GameManager;
import com.zendalia.com.ui.GuideHint;
import com.zendalia.com.ui.LuckyWheel;
import com.zendalia.com.ui.SpinListener;

/**
 * Rolls the stage's lucky level on the prize wheel. The wheel spins at once and stops on the
 * level it was given; the listener then hears onIdle. "Again" asks the listener for a new roll
 * and spins to it, "start" removes the roller and starts the shoal.
 */
public class LuckyRoller extends Group {

	/**
	 * Built with the initial level; later levels come only through restartSpin.
	 */
	private LuckyWheel wheel;
	private Image startButton;
	private Image againButton;
	private LuckyRollerListener listener;
	private AssetManager assets;

	public LuckyRoller(int lucky) {
		assets = AssetRegistry.getAssetManager();
		wheel = new LuckyWheel(lucky);
		// Runs after every spin, the first and each repeat: it reveals both buttons, then notifies
		// the listener.
		wheel.setListener(new SpinListener() {
			@Override
			public void onSpinFinished() {
				startButton.setVisible(true);
				againButton.setVisible(true);
				listener.onIdle();
			}
		});
		// Read only for layout; the wheel draws its own picture.
		Texture wheelTexture = assets.get("fish/zhuanpan/zhuanp.png", Texture.class);
		startButton = new Image(assets.get("fish/zhuanpan/start.png", Texture.class));
		againButton = new Image(assets.get("fish/zhuanpan/again.png", Texture.class));
		// Buttons sit 20 to the right of the wheel picture. Start is at half its height, and again
		// sits below start by its own height plus 20. For example, a 400×300 picture with a
		// 60-high button gives start at (420, 150) and again at (420, 70).
		startButton.setPosition(wheelTexture.getWidth() + 20, wheelTexture.getHeight() / 2);
		againButton.setPosition(wheelTexture.getWidth() + 20, wheelTexture.getHeight() / 2
				- againButton.getHeight() - 20);
		// Hidden so the player cannot act while the first spin is running.
		startButton.setVisible(false);
		againButton.setVisible(false);
		startButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Removed before the listener is told, so the wheel is off the stage when the
				// shoal starts.
				remove();
				listener.onShoalStart();
			}
		});
		againButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// -1 means the roll was refused (not enough diamonds); the wheel keeps its level.
				int index = listener.getLuckyIndex();
				if (index != -1) {
					wheel.restartSpin(index);
				}
			}
		});
		addActor(wheel);
		addActor(startButton);
		addActor(againButton);
		// Guide step 1003, between the start dialog's (1002) and the shoal panel's (1004): points at
		// the stage's requirement panel (at 1050, 580 on the stage) until the roller goes.
		if (GameManager.getInstance().advanceGuideStep(1003)) {
			GuideHint hint = new GuideHint(5);
			hint.setPosition(680, 420);
			addActor(hint);
		}
		// Spinning starts here, inside the constructor, before the caller gets a chance to set the
		// listener.
		wheel.startSpin();
	}

	public void setListener(LuckyRollerListener listener) {
		this.listener = listener;
	}
}
