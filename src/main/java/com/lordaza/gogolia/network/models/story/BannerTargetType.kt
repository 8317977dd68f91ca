/*
 * Lists the kinds of banner target, each tied to a fixed integer code from 1 to 6.
 */
package com.lordaza.gogolia.network.models.story

enum class BannerTargetType(val value: Int) {
    SingleStory(1),
    StoryList(2),
    DeepLink(3),
    FilterStories(4),
    SameNarratorStories(5),
    List(6);
}
