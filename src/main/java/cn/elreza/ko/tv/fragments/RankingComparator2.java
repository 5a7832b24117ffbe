/*
 * Sorts RankEntry objects by ascending rank value; for ranks 3 and 1 it returns 2, placing rank 1
 * first.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.bnet.bean.RankEntry;

import java.util.Comparator;

final class RankingComparator2 implements Comparator {


    @Override
    public final int compare(Object lhs, Object rhs) {
        RankEntry firstRank = (RankEntry) lhs;
        RankEntry secondRank = (RankEntry) rhs;
        return firstRank.rank.getValue() - secondRank.rank.getValue();
    }
}
