/*
 * Plain actor with a fixed size and no drawing of its own.
 */
package com.zendalia.com.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class SizedActor extends Actor {

    public SizedActor(float w, float h) {
        setWidth(w);
        setHeight(h);
    }

}
