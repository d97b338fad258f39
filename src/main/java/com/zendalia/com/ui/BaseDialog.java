package com.zendalia.com.ui;

/**
 * 基础弹窗
 * The same base as BaseGroup: the constructor sets manager and runs init, setPositions, addActors
 * and addListeners, in that order, before the subclass constructor body.
 */
public abstract class BaseDialog extends BaseGroup {
}
