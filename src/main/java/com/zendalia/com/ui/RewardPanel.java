package com.zendalia.com.ui;

/**
 * The fish book as the map screen holds it; setCallback hears when it is closed.
 */
public class RewardPanel extends FishBookDialog {
}
