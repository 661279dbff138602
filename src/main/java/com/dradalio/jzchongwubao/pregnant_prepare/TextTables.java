/*
 * Builds the article lists for the three sections, one PrepareItem per article in a fixed order:
 * three for the first section and four each for the other two.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

import java.util.ArrayList;

/**
 * The articles of the three sections: before pregnancy, pregnancy and after birth. Each list holds
 * only PrepareItems with title and content set.
 */
class TextTables {
    
    /**
     * Every entry goes through this helper, so each item gets a title and a content and nothing
     * else.
     */
    private static PrepareItem item(String title, String content) {
        PrepareItem item = new PrepareItem();
        item.setTitle(title);
        item.setContent(content);
        return item;
    }

    static ArrayList buildFirstList() {
        // Each build method returns a new raw ArrayList on every call, so a caller may change its
        // list without touching any other list.
        ArrayList list = new ArrayList();
        list.add(item("选择配种时机",
                "母犬最好等到第二次发情再配种，小型犬约一岁半，大型犬约两岁。发情出血后第10到14天前后，母犬愿意接受公犬时最适合配种，隔一两天可以再配一次。"));
        list.add(item("孕前体检与驱虫",
                "配种前一个月带母犬做一次全面体检，看看有没有皮肤病和传染病。按时打完疫苗，做好体内外驱虫，怀孕以后很多药就不能再用了。"));
        list.add(item("调整体重与饮食",
                "太胖或太瘦都不容易受孕。配种前让母犬保持适中的体型，每天适量运动，喂营养均衡的狗粮，不要临时大量加餐。"));
        return list;
    }

    static ArrayList buildSecondList() {
        ArrayList list = new ArrayList();
        list.add(item("怎样知道狗狗怀孕了",
                "狗狗的孕期大约63天，早的58天，晚的68天。配种三周后可以请医生做B超确认，一个半月后肚子会明显变大，乳头也会变红变大。"));
        list.add(item("孕期饮食",
                "怀孕的第一个月按平常的量喂就可以。从第五周起慢慢增加食量，可以换成幼犬粮，少食多餐，每天都要有干净的饮水。"));
        list.add(item("孕期运动",
                "每天带狗狗慢慢散步，不要让它跳高、狂奔或和别的狗打闹。不要用力按压它的肚子，用任何药之前都先问问医生。"));
        list.add(item("准备产房",
                "预产期前一周准备一个安静、温暖、通风的产箱，铺上干净的旧毛巾，让狗狗提前熟悉。体温降到37度左右时，一般一天之内就会生产。"));
        return list;
    }

    static ArrayList buildThirdList() {
        ArrayList list = new ArrayList();
        list.add(item("产后的母犬",
                "生完以后让母犬安静休息，先喂些温水和好消化的食物，再慢慢加营养。如果分泌物一直发臭或者母犬发烧，要及时看医生。"));
        list.add(item("照顾新生幼犬",
                "幼犬出生后要尽快吃到初乳。产箱要保持温暖干燥，每天称一次体重，体重一直在涨说明吃得够。两周左右幼犬会睁开眼睛。"));
        list.add(item("当心母犬缺钙",
                "哺乳期的母犬容易缺钙，如果发抖、站不稳、喘得很急甚至抽搐，要马上送医。平时可以在医生指导下补钙。"));
        list.add(item("幼犬断奶",
                "幼犬三到四周起可以试着吃泡软的幼犬粮，六到八周慢慢断奶。断奶期间减少母犬的食量，帮助它回奶。"));
        return list;
    }
}
