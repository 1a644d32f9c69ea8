// Stand-in for Android Compose's testTagsAsResourceId semantics property (Android-only, not in
// desktop Compose): a semantics key of the same name, so screens can set it; desktop tests find
// nodes by test tag directly.
@file:JvmName("SemanticsProperties_androidKt")

package androidx.compose.ui.semantics

private val TestTagsAsResourceIdKey = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")

var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean by TestTagsAsResourceIdKey
