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
import com.skeleton.runtime.AnimationMixData;
import com.skeleton.runtime.AnimationPlayer;
import com.skeleton.runtime.SkeletonBoundsHelper;
import com.skeleton.runtime.SkeletonDefinition;
import com.skeleton.runtime.SkeletonDrawer;
import com.skeleton.runtime.SkeletonInstance;
import com.skeleton.runtime.SkeletonLoader;

/**
 * Actor that draws an animated skeleton and keeps it at the actor's position.
 */
public class SpineActor extends Actor
{

    SkeletonInstance skeleton;
    SkeletonDrawer renderer;
    SkeletonLoader scaler;
    AnimationPlayer animState;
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
        renderer = new SkeletonDrawer();
        renderer.setPremultipliedAlpha(false);

        // The atlas is shared through Cache. The first actor's atlas path wins, and later actors
        // reuse it even when given another path.
        if (Cache.atlas == null)
        {
            Cache.atlas = new TextureAtlas(Gdx.files.internal(atlasPath));
        }
        scaler = new SkeletonLoader(Cache.atlas);
        scaler.setScale(0.8F);
        SkeletonDefinition skeletonData = scaler.load(Gdx.files.internal(skeletonPath));
        skeleton = new SkeletonInstance(skeletonData);

        // This places the skeleton at the actor's current position, which is still the origin
        // during construction.
        skeleton.setPosition(getX(), getY());
        new SkeletonBoundsHelper();
        AnimationMixData stateData = new AnimationMixData(skeletonData);
        animState = new AnimationPlayer(stateData);
        animState.setTimeScale(1.0F);
        // Starts looping "deng" on track 0; playAnimation replaces that track.
        animState.setAnimation(0, "deng", true);
        animState.apply(skeleton);
        skeleton.updateTransform();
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
        // The animation advances only when draw runs, so a hidden actor stays frozen. Update,
        // apply and updateTransform must run in this order before drawing.
        animState.update(com.badlogic.gdx.Gdx.graphics.getDeltaTime());
        animState.apply(skeleton);
        skeleton.updateTransform();
        camera.update();
        renderer.draw(batch, skeleton);
    }

    @Override
    public void setPosition(float f, float f1)
    {
        setX(f);
        setY(f1);
        skeleton.setPosition(getX(), getY());
        super.setPosition(f, f1);
    }
}
