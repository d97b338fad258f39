/*
 * Static access to cached upgrade templates by index, plus the highest level found among them.
 */
package com.zendalia.com.game.upgrade;

import com.zendalia.com.cache.Cache;
import com.zendalia.entity.UpgradeTemplate;

public class UpgradeTable
{

    private static int maxLevel = 0;

    public static UpgradeTemplate getTemplate(int idx)
    {
        return Cache.upgradeTempInfos.get(idx);
    }

    /**
     * This only ever raises maxLevel, so templates removed later leave the old maximum in place.
     * It always returns true, and getMaxLevel() returns 0 until it has run.
     */
    public static boolean updateMaxLevel()
    {

        for (UpgradeTemplate tmp : Cache.upgradeTempInfos.values())
        {
            if (tmp.getLevel() > maxLevel)
            {
                maxLevel = tmp.getLevel();
            }
        }
        return true;

    }

    public static int getMaxLevel()
    {
        return maxLevel;
    }
}
