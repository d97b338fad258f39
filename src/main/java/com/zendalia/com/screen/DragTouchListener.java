/*
 * Handles presses, drags and taps on the play area. While the bomb item is selected, a press shows
 * the item image under the finger, the image follows drags, and it is removed on release. A tap
 * then does one action, in this order of priority: the selected bomb, the armed ultimate when
 * energy is at least 100, or a cast. Before a cast, the second slot can fan out four extra hooks.
 * Each cast spends gold through consumeGold. It adds a hook while baseMultiplier is below
 * shotMultiplier, and otherwise recasts the idle main hook.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.effect.BombEffect;
import com.zendalia.com.effect.CameraShake;
import com.zendalia.com.effect.anim.AnimatedEffect;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.com.ui.FishingHook;

class DragTouchListener extends ClickListener {
    /**
     * touchDown removes the previous image before making a new one, so only one follows the
     * finger.
     */
    private Image image;
    final FishLevel outer;

    DragTouchListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The bomb catches fish within radius 100, half the ultimate's 200. Clearing the selection
        // means each card gives only one bomb.
        if (outer.itemSelected) {
            outer.itemSelected = false;
            outer.skillButton1.setSelected(false);
            BombEffect effect = new BombEffect(x, y);
            outer.addActor(effect);
            outer.catchFishInRange(x, y, 100);
            AudioManager.playBombSound();
        } else {
            if (outer.energyBar.getSkillLevel() >= 100 && outer.ultimateArmed) {
                // Power and arming are cleared before the effect is added, so a quick second tap
                // falls through to casting instead of firing again.
                outer.gameData.getCurrentStage().resetPower();
                outer.ultimateArmed = false;
                outer.energyBar.setActive(false);
                CameraShake shake = new CameraShake(outer.getCamera());
                AnimatedEffect effect = new AnimatedEffect(x, y, new AnimationCallback(this, shake, x, y));
                outer.addActor(effect);
            } else {
                if (outer.skillButton2.isSelected()) {
                    // The fan-out waits for the main hook to be idle (direction 0). Until then the
                    // whole tap is dropped and the slot stays selected for a later tap.
                    if (outer.hook.getDirection() != 0) {
                        return;
                    }
                    // fan out extra hooks to both sides of the touch point
                    for (int i = 2; i <= 5; i++) {
                        FishingHook hook = new FishingHook();
                        // Phases 2 to 5 are above 1, so BattleListener removes each of these hooks
                        // after its retraction.
                        hook.setPhase(i);
                        hook.setPosition(610, 590);
                        hook.setRotation(180);
                        hook.setListener(outer.battleListener);
                        // Hooks 2 and 3 go right by 30 and 60, and hooks 4 and 5 go left by 90 and
                        // 120. A tap at x 500 gives 530, 560, 410 and 380.
                        float tx = x + (i > 3 ? -1 : 1) * 30 * (i - 1);
                        outer.onHookSink(hook, tx, y);
                        // These hooks go on the stage and do not count toward baseMultiplier.
                        outer.addActor(hook);
                    }
                    outer.skillButton2.setSelected(false);
                }

                // Below shotMultiplier, a tap adds a new hook. At the limit, it recasts the main
                // hook only when the main hook is idle.
                if (outer.baseMultiplier < outer.shotMultiplier) {
                    // With no gold spent, no hook is added. Incrementing first gives the new hook
                    // the new count as its phase: from baseMultiplier 1 the first extra hook gets
                    // phase 2.
                    if (outer.gameData.getCurrentStage().consumeGold() > 0) {
                        outer.baseMultiplier++;
                        FishingHook hook = new FishingHook();

                        hook.setPhase(outer.baseMultiplier);
                        hook.setSwayMode(outer.gunType);
                        hook.setPosition(610, 590);
                        // The new hook starts from the main hook's current angle and uses the
                        // level's gunType as its sway mode.
                        hook.setRotation(outer.hook.getRotation());
                        hook.setListener(outer.battleListener);
                        outer.onHookSink(hook, x, y);
                        outer.addActor(hook);
                    }
                } else {
                    if (outer.hook.getDirection() == 0) {
                        if (outer.gameData.getCurrentStage().consumeGold() > 0) {
                            outer.onHookSink(outer.hook, x, y);
                        }
                    }
                }
            }
        }

    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (outer.itemSelected) {
            if (image != null) {
                image.remove();
            }
            image = new Image(outer.assets.get("item/11.png", Texture.class));
            image.setPosition(x - image.getWidth() / 2, y - image.getHeight() / 2);
            outer.addActor(image);
        }
        // super.touchDown lets ClickListener track the press, so clicked still fires on release.
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        super.touchDragged(event, x, y, pointer);
        if (image != null) {
            image.setPosition(x - image.getWidth() / 2, y - image.getHeight() / 2);
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // The image leaves the stage before super.touchUp, which is where ClickListener calls
        // clicked, so the bomb lands with the image already gone.
        if (image != null) {
            image.remove();
        }
        super.touchUp(event, x, y, pointer, button);
    }
}
