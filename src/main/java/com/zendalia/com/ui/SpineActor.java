/*
 * Wraps a Spine skeleton animation as a scene2d actor. Construction loads the atlas, shared
 * through Cache.atlas, and the skeleton JSON, then builds the skeleton and an animation state
 * looping "deng" on track 0. Each draw advances the animation by the frame's delta time, poses the
 * skeleton and renders it with the caller's batch. playAnimation switches track 0 to another
 * looping animation, and setPosition keeps the skeleton at the actor's position.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zendalia.com.assets.AssetRegistry;
import com.zendalia.com.cache.Cache;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonJson;

public class SpineActor extends Actor
{

    Skeleton skeleton;
    SkeletonRenderer renderer;
    SkeletonJson scaler;
    AnimationState animState;
    int track;
    PerspectiveCamera camera;
    String atlasPath;
    String skeletonPath;
    AssetManager assets;

    public SpineActor(Camera viewCamera, String atlasFile, String skeletonFile)
    {
        track = 2;
        camera = new PerspectiveCamera();
        atlasPath = atlasFile;
        skeletonPath = skeletonFile;
        assets = AssetRegistry.getAssetManager();
        setup();
    }

    private void setup()
    {
        renderer = new SkeletonRenderer();
        renderer.setPremultipliedAlpha(false);

        // The atlas is loaded once and kept in Cache.atlas; later instances reuse it whatever
        // atlasFile they were given, so every skeleton file must fit that atlas.
        if (Cache.atlas == null)
        {
            Cache.atlas = new TextureAtlas(Gdx.files.internal(atlasPath));
        }
        scaler = new SkeletonJson(Cache.atlas);
        // Attachments are scaled by 0.8 while the skeleton data is read, so the skeleton is built
        // at 80% size.
        scaler.setScale(0.8F);
        SkeletonData skeletonData = scaler.readSkeletonData(Gdx.files.internal(skeletonPath));
        skeleton = new Skeleton(skeletonData);

        skeleton.setPosition(getX(), getY());
        AnimationStateData stateData = new AnimationStateData(skeletonData);
        animState = new AnimationState(stateData);
        animState.setTimeScale(1.0F);
        // The named animation must exist in the skeleton data; apply and updateWorldTransform pose
        // the skeleton so it is ready before the first draw.
        animState.setAnimation(0, "deng", true);
        animState.apply(skeleton);
        skeleton.updateWorldTransform();
    }

    public void playAnimation(String name)
    {
        animState.setAnimation(0, name, true);
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);
        scaler.setScale(scaler.getScale() - 0.5F);
        // Animation time advances only while draw runs, by Gdx.graphics.getDeltaTime(), so an
        // actor that scene2d skips as invisible holds its pose.
        animState.update(com.badlogic.gdx.Gdx.graphics.getDeltaTime());
        animState.apply(skeleton);
        skeleton.updateWorldTransform();
        camera.update();
        renderer.draw(batch, skeleton);
    }

    @Override
    public void setPosition(float x, float y)
    {
        // The skeleton only follows the actor through this override; moving the actor by other
        // means, such as moveBy or setX alone, leaves the skeleton where it was.
        setX(x);
        setY(y);
        skeleton.setPosition(getX(), getY());
        super.setPosition(x, y);
    }
}
