/*
 * Orders rank entries by ascending rank value: ranks 3 and 5 give -2, so rank 3 sorts first.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.bnet.bean.RankEntry;

import java.util.Comparator;

final class RankingComparator implements Comparator {

    RankingComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        RankEntry g1 = (RankEntry) o1;
        RankEntry g2 = (RankEntry) o2;
        return g1.rank.getValue() - g2.rank.getValue();
    }
}
