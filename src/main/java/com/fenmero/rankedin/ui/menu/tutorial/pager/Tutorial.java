/*
 * Holds three fixed, ordered lists of TutorialItem for the app, event-stream and manual-stream
 * tutorials, reached through the single INSTANCE. Each list is built by its create method on the
 * first call to its getter and then reused. Items come from numeric ids passed straight to
 * TutorialItem constructors that take two to five arguments.
 */
package com.fenmero.rankedin.ui.menu.tutorial.pager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class Tutorial {

    public static final Tutorial INSTANCE = new Tutorial();

    /**
     * Kotlin's lazy uses synchronized mode by default, so concurrent first reads still build the
     * list only once.
     */
    private static final Lazy appItems = LazyKt.lazy(() -> createAppItems());

    private static final Lazy eventStreamItems = LazyKt.lazy(() -> createEventStreamItems());

    private static final Lazy manualStreamItems = LazyKt.lazy(() -> createManualStreamItems());

    private Tutorial() {
    }

    /**
     * Seven items, each made from two ints and one Integer.
     */
    private static final List createAppItems() {
        return CollectionsKt.listOf(new TutorialItem[]{
                new TutorialItem(2131231296, 2131952369, Integer.valueOf(2131952357)),
                new TutorialItem(2131231297, 2131952370, Integer.valueOf(2131952358)),
                new TutorialItem(2131231298, 2131952371, Integer.valueOf(2131952359)),
                new TutorialItem(2131231299, 2131952372, Integer.valueOf(2131952360)),
                new TutorialItem(2131231300, 2131952373, Integer.valueOf(2131952361)),
                new TutorialItem(2131231301, 2131952374, Integer.valueOf(2131952362)),
                new TutorialItem(2131231302, 2131952375, Integer.valueOf(2131952363))});
    }

    /**
     * Five items: the first uses the two-argument constructor, the third the five-argument one,
     * and the last two the four-argument one.
     */
    private static final List createEventStreamItems() {
        return CollectionsKt.listOf(new TutorialItem[]{
                new TutorialItem(2131231304, 2131952376),
                new TutorialItem(2131231305, 2131952377, Integer.valueOf(2131952364)),
                new TutorialItem(2131231308, 2131952367, Integer.valueOf(2131952355), Integer.valueOf(2131952353), 2131952354),
                new TutorialItem(2131231306, 2131952378, Integer.valueOf(2131952365), Integer.valueOf(2131951834)),
                new TutorialItem(2131231307, 2131952379, Integer.valueOf(2131952366), Integer.valueOf(2131951833))});
    }

    /**
     * Eight items. The second to fifth repeat the arguments of the first four event-stream
     * entries, and the last three repeat the sixth, third and fourth app entries, but every item
     * is a new object.
     */
    private static final List createManualStreamItems() {
        return CollectionsKt.listOf(new TutorialItem[]{
                new TutorialItem(2131231303, 2131952368, Integer.valueOf(2131952356)),
                new TutorialItem(2131231304, 2131952376),
                new TutorialItem(2131231305, 2131952377, Integer.valueOf(2131952364)),
                new TutorialItem(2131231308, 2131952367, Integer.valueOf(2131952355), Integer.valueOf(2131952353), 2131952354),
                new TutorialItem(2131231306, 2131952378, Integer.valueOf(2131952365), Integer.valueOf(2131951834)),
                new TutorialItem(2131231301, 2131952374, Integer.valueOf(2131952362)),
                new TutorialItem(2131231298, 2131952371, Integer.valueOf(2131952359)),
                new TutorialItem(2131231299, 2131952372, Integer.valueOf(2131952360))});
    }

    /**
     * Unchecked cast of the raw List held by the lazy; the first call triggers createAppItems.
     */
    public final List<TutorialItem> getAppItems() {
        return (List) appItems.getValue();
    }

    public final List<TutorialItem> getEventStreamItems() {
        return (List) eventStreamItems.getValue();
    }

    public final List<TutorialItem> getManualStreamItems() {
        return (List) manualStreamItems.getValue();
    }
}
