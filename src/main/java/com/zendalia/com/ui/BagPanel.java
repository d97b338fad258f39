package com.zendalia.com.ui;

/**
 * The fish book opened by the map's book button.
 */
public class BagPanel extends RewardPanel {
}
