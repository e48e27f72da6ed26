/*
 * Maps ad slots to their RUNA spot settings, with one nested enum per slot. Each enum holds a spot
 * id string and, where the slot has one, an AdSpotBranch. Every enum has a single PROD constant,
 * so each parse call returns PROD whatever label it gets. toRunaAdSpot or getValue then reads that
 * constant's fields. The callers' path is label to enum via parse, then enum to a RunaAdSpot or to
 * a bare id string; no shown method reads the Context arguments it accepts.
 */
package jp.co.valvilio.ichiba.framework.environment.ads.runa

import android.content.Context

import com.valvilio.android.ads.runa.key.AdSpotBranch

import jp.co.valvilio.ichiba.framework.api.common.model.ads.RunaAdSpot

/**
 * Acts only as a namespace for the nested enums; it holds no fields or state of its own.
 */
class RunaAdsSpotId {
    enum class TopTDABannerFourth(
        val label: String,
        val value: String,
        val branch: AdSpotBranch,
    ) {
        /**
         * The TopTDABanner enums and TopSubFestivalBannerB all share spot id "21877", so only the
         * branch tells their RunaAdSpot results apart; the numbering does not follow the branch
         * order, since Fourth uses ID_6 while Fifth and Sixth use ID_4 and ID_5.
         */
        PROD("PROD", "21877", AdSpotBranch.ID_6);

        /**
         * Builds a new RunaAdSpot from the constant's value and branch without touching context,
         * so here the result is always ("21877", ID_6).
         */
        fun toRunaAdSpot(context: Context): RunaAdSpot {
            return RunaAdSpot(value, branch)
        }

        companion object {
            /**
             * Returns PROD for any label, even one that names no constant, so unlike valueOf it
             * never throws on an unknown string.
             */
            fun parse(label: String): TopTDABannerFourth {
                return TopTDABannerFourth.PROD
            }
        }
    }

    enum class TopTDABannerFifth(
        val label: String,
        val value: String,
        val branch: AdSpotBranch,
    ) {
        PROD("PROD", "21877", AdSpotBranch.ID_4);

        fun toRunaAdSpot(context: Context): RunaAdSpot {
            return RunaAdSpot(value, branch)
        }

        companion object {
            fun parse(label: String): TopTDABannerFifth {
                return TopTDABannerFifth.PROD
            }
        }
    }

    enum class TopTDABannerSixth(
        val label: String,
        val value: String,
        val branch: AdSpotBranch,
    ) {
        PROD("PROD", "21877", AdSpotBranch.ID_5);

        fun toRunaAdSpot(context: Context): RunaAdSpot {
            return RunaAdSpot(value, branch)
        }

        companion object {
            fun parse(label: String): TopTDABannerSixth {
                return TopTDABannerSixth.PROD
            }
        }
    }

    enum class TopTDABannerSecond(
        val label: String,
        val value: String,
        val branch: AdSpotBranch,
    ) {
        PROD("PROD", "21877", AdSpotBranch.ID_2);

        fun toRunaAdSpot(context: Context): RunaAdSpot {
            return RunaAdSpot(value, branch)
        }

        companion object {
            fun parse(label: String): TopTDABannerSecond {
                return TopTDABannerSecond.PROD
            }
        }
    }

    enum class TopTDABannerThird(
        val label: String,
        val value: String,
        val branch: AdSpotBranch,
    ) {
        PROD("PROD", "21877", AdSpotBranch.ID_3);

        fun toRunaAdSpot(context: Context): RunaAdSpot {
            return RunaAdSpot(value, branch)
        }

        companion object {
            fun parse(label: String): TopTDABannerThird {
                return TopTDABannerThird.PROD
            }
        }
    }

    enum class TopSubFestivalBannerB(
        val label: String,
        val value: String,
        val branch: AdSpotBranch,
    ) {
        PROD("PROD", "21877", AdSpotBranch.ID_1);

        fun toRunaAdSpot(context: Context): RunaAdSpot {
            return RunaAdSpot(value, branch)
        }

        companion object {
            fun parse(label: String): TopSubFestivalBannerB {
                return TopSubFestivalBannerB.PROD
            }
        }
    }

    enum class TopTDABackupBanner(
        val label: String,
        val value: String,
        val branch: AdSpotBranch,
    ) {
        /**
         * Unlike the numbered banners, this slot has its own spot id and passes
         * AdSpotBranch.NOTHING instead of a numbered branch.
         */
        PROD("PROD", "27362", AdSpotBranch.NOTHING);

        fun toRunaAdSpot(context: Context): RunaAdSpot {
            return RunaAdSpot(value, branch)
        }

        companion object {
            fun parse(label: String): TopTDABackupBanner {
                return TopTDABackupBanner.PROD
            }
        }
    }

    /**
     * This enum has no branch property, so its conversion below has to supply the branch itself.
     */
    enum class TopMakerichioshiTablet(
        val label: String,
        val value: String,
    ) {
        PROD("PROD", "413");

        fun toRunaAdSpot(context: Context): RunaAdSpot {
            // Uses the fixed AdSpotBranch.NOTHING because the enum carries no branch, giving
            // ("413", NOTHING).
            return RunaAdSpot(value, AdSpotBranch.NOTHING)
        }

        companion object {
            fun parse(label: String): TopMakerichioshiTablet {
                return TopMakerichioshiTablet.PROD
            }
        }
    }

    enum class TopMakerichioshiSP(
        val label: String,
        val value: String,
    ) {
        PROD("PROD", "27717");

        fun toRunaAdSpot(context: Context): RunaAdSpot {
            // Same pattern as the tablet slot, giving ("27717", NOTHING).
            return RunaAdSpot(value, AdSpotBranch.NOTHING)
        }

        companion object {
            fun parse(label: String): TopMakerichioshiSP {
                return TopMakerichioshiSP.PROD
            }
        }
    }

    /**
     * Ranking and Others offer no toRunaAdSpot; callers get only the raw id string, through
     * getValue.
     */
    enum class Ranking(
        val label: String,
        val value: String,
    ) {
        PROD("PROD", "415");

        companion object {
            /**
             * Reads PROD's value without looking at the ranking argument or context, so every call
             * returns "415".
             */
            fun getValue(ranking: Ranking, context: Context): String {
                return Ranking.PROD.value
            }

            fun parse(label: String): Ranking {
                return Ranking.PROD
            }
        }
    }

    enum class Others(
        val label: String,
        val value: String,
    ) {
        PROD("PROD", "416");

        companion object {
            /**
             * Like Ranking.getValue, reads PROD directly, so every call returns "416" whichever
             * constant is passed.
             */
            fun getValue(others: Others, context: Context): String {
                return Others.PROD.value
            }

            /**
             * Any label, including an empty string, yields PROD.
             */
            fun parse(label: String): Others {
                return Others.PROD
            }
        }
    }
}
