/*
 * Builds the goal text for one stage condition template by switching on its sub-type and reading
 * param1 and param2. It also holds a global colour-scheme flag that other UI reads, for example
 * PassFailDialog when it picks its text colour.
 */
package com.zendalia.com.stage;

import com.zendalia.com.cache.Cache;
import com.zendalia.entity.FishTemplate;
import com.zendalia.entity.StageConditionTemplate;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图通关条件描述
 *
 */
public class StageConditionText {
    // 配色方案一(默认):0, 配色方案二:1
    public static int colorMode = 0;
    public static Map fontNames = new HashMap();

    static {
        fontNames.put("1", "font");
        fontNames.put("1", "font");
        fontNames.put("1", "font");
        fontNames.put("1", "font");
        fontNames.put("1", "font");
    }

    /**
     * 返回地图条件描述字符串
     *
     * @param sct 通关条件模板
     * @return 条件描述，未知类型时为空字符串
     */
    public static String describeCondition(StageConditionTemplate sct) {
        StringBuilder sb = new StringBuilder();
        // Sub-types 1 and 2 treat param1 as an optional fish id and param2 as a count. Sub-types 3
        // and 4 use only param1. For example, sub-type 1 with param1 0 and param2 5 gives "捕获5条".
        switch (sct.getSonType()) {
            case 1:
                sb.append("捕获");
                if (sct.getParam1() != 0) {
                    // A nonzero param1 must be present in Cache.fishTemplates, because getName is
                    // called on the lookup result without a null check.
                    FishTemplate ft = Cache.fishTemplates.get(sct.getParam1());
                    sb.append(ft.getName());
                }
                sb.append(sct.getParam2()).append("条");
                break;
            case 2:
                sb.append("获得");
                if (sct.getParam1() != 0) {
                    FishTemplate ft = Cache.fishTemplates.get(sct.getParam1());
                    sb.append(ft.getName());
                }
                // Sub-type 2 with param1 0 and param2 3 gives "获得鱼苗3条".
                sb.append("鱼苗").append(sct.getParam2()).append("条");
                break;
            case 3:
                sb.append("捕获鱼总价值达到").append(sct.getParam1()).append("金币");
                break;
            case 4:
                sb.append("捕获鱼种类达到").append(sct.getParam1()).append("种");
                break;
            default:
                break;
        }
        return sb.toString();
    }

}
