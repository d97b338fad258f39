/*
 * Handles a click on any card in the fish book strip. Locked cards only play the click sound. For
 * an unlocked card, it looks up the fish template by the card's id and loads the normal head
 * animation for the template's son type. It then passes every stat to
 * FishBookDialog.showFishDetail.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.animation.AnimationLoader;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.g.support.AudioManager;
import com.zendalia.entity.FishTemplate;

class FishCardClickListener extends ClickListener {
	final FishBookDialog dialog;

	FishCardClickListener(FishBookDialog dialog) {
		this.dialog = dialog;
	}

	public void clicked(InputEvent event, float x, float y) {
		AudioManager.playClickSound();
		// The cast requires this listener to be attached only to FishCardActor instances, as
		// FishBookDialog.addListeners does.
		FishCardActor fishCard = (FishCardActor)event.getListenerActor();
		if(fishCard.isUnlocked()) {
			// The card's id is the son type FishBookDialog gave it, and it is used here as the
			// template key.
			FishTemplate fishTemplate = Cache.fishTemplates.get(Integer.valueOf(fishCard.getFishId()));
			Animation headFrame = AnimationLoader.loadFishAnimations(fishTemplate.getSonType()).getNormal();
			this.dialog.showFishDetail(fishCard.getFishId(), fishTemplate.getTenacity(), fishTemplate.getSellPrice(), fishTemplate.getSpeed(), fishTemplate.getSensitives(), fishTemplate.getCubPro(), fishTemplate.getGrowupTm(), fishTemplate.getSpace(), fishTemplate.getGetGold(), fishTemplate.getDescription(), headFrame);
		}

	}
}
