/*
 * Builds an option block: a column with a highlight background that holds an optional title, an
 * optional subtitle and a row of two cells, each a clickable label followed by an icon. The
 * selected flag decides which cell gets the solid Va.a_2.c background and which gets the S6.i_2.i
 * decoration, and it swaps the label and icon colours to match. Each node is emitted by the same
 * sequence of composer calls. Every Y group is closed by a q call in the same order, so any branch
 * that is added or removed must keep those pairs balanced.
 */
package app.webview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import D.*
import K0.*
import S6.*
import T0.*
import W.*
import Z.*
import l0.*
import s0.*
import D.D0_2
import D.H0

import W.P0_2
import W.W3_2
import W.v3_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier

/**
 * onPrimaryClick is called from the first cell of the row and onSecondaryClick from the second;
 * primaryLabel and secondaryLabel are their texts.
 */
class OptionRowContent(
  val title: String?,
  val subtitle: String?,
  val selected: Boolean,
  val onPrimaryClick: () -> Unit,
  val onSecondaryClick: () -> Unit,
  val primaryLabel: String,
  val secondaryLabel: String,
) : (Composer, Int) -> Unit {
  override fun invoke(p1: Composer, p2: Int) {
    // When the low bits of p2 equal 2 and D() returns true, only S() runs and nothing is emitted;
    // in every other case the whole tree below is rebuilt.
    if ((p2 and 0xb) == 2 && (p1 as Z.q_2).D()) {
      (p1 as Z.q_2).S()
    } else {
      val emptyModifier = l0.n_2.d
      val columnModifier = S6.i_2.z(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(emptyModifier,
          1.0f), S6.i_2.F(p1, 0).e), L.f_2.a(S6.i_2.F(p1, 0).a))
      val highlight = Va.a_2.p
      val shape = s0.N_2.a
      val backgroundModifier = androidx.compose.foundation.a_2.b(columnModifier, highlight, shape)
      val composer = p1 as Z.q_2
      composer.Y(-1912212591)
      // The semantics block is made once with Eb.c_2(28) and passed to i0. Later passes reuse it,
      // because N() then returns the stored value instead of Composer.Empty.
      var semanticsBlock = composer.N()
      val empty = Composer.Empty
      if (semanticsBlock == empty) {
        semanticsBlock = Eb.c_2(28)
        composer.i0(semanticsBlock)
      }
      val semantics = semanticsBlock as (Any?) -> Unit
      composer.q(false)
      val semanticsModifier = R0.l_2.a(backgroundModifier, false, semantics)
      val columnAlignment = l0.b_2.n
      val columnPolicy = D.y_2.a(Arrangement.Top, columnAlignment, composer, 48)
      val columnKeyHash = composer.P
      val columnLocals = composer.n()
      val columnMaterialized = l0.a_2.d(composer, semanticsModifier)
      val nodeFactory = K0.k.b
      // This is computed once and then checked again before each of the four node emissions in
      // this method.
      val hasApplier = composer.a is Applier<*>
      if (!hasApplier) {
        Z.d_2.x()
      }
      composer.c0()
      // When O is true a node is created from nodeFactory through m; otherwise l0() is called. The
      // same branch repeats for the row and for both cells.
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.l0()
      }
      val setMeasurePolicy = K0.k.f
      Z.d_2.J(composer, columnPolicy, setMeasurePolicy)
      val setLocals = K0.k.e
      Z.d_2.J(composer, columnLocals, setLocals)
      val setKeyHash = K0.k.g
      // r2.a_2.v runs on a fresh node (O true) or whenever N() differs from columnKeyHash.
      if (composer.O || composer.N() != columnKeyHash) {
        r2.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
      }
      val setModifier = K0.k.d
      Z.d_2.J(composer, columnMaterialized, setModifier)
      D.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, S6.i_2.F(composer, 0).i))
      composer.Y(98486003)
      // A null title skips the text, but the group opened just above is still closed by the q call
      // after this if.
      if (title != null) {
        val start = S6.i_2.F(composer, 0).i
        val end = S6.i_2.F(composer, 0).i
        val bottom: Float
        // An empty subtitle counts as absent here, so the title gets bottom padding i and Bold.
        // For example, subtitle "" gives Bold with padding i, while "Info" gives SemiBold with
        // padding d_4.
        if (subtitle != null && subtitle.length != 0) {
          composer.Y(886710326)
          bottom = S6.i_2.F(composer, 0).d_4
        } else {
          composer.Y(886709112)
          bottom = S6.i_2.F(composer, 0).i
        }
        composer.q(false)
        val titleModifier = androidx.compose.foundation.layout.a_2.n(emptyModifier, start, 0.0f, end, bottom, 2)
        val titleStyle = T0.L_2.a(S6.i_2.H(composer).s, 0L, 0L, if (subtitle != null && subtitle.length != 0) FontWeight.SemiBold else FontWeight.Bold,
            null, 0L, null, 0, 0L, null, null, 16777211)
        W3_2.b(title, titleModifier, Va.a_2.O, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 65016)
      }
      composer.q(false)
      composer.Y(98508369)
      // Only null suppresses the subtitle, so an empty string still emits an empty text with its
      // padding.
      if (subtitle != null) {
        val subtitleModifier = androidx.compose.foundation.layout.a_2.n(emptyModifier, S6.i_2.F(composer, 0).i, 0.0f,
            S6.i_2.F(composer, 0).i, S6.i_2.F(composer, 0).i, 2)
        val subtitleStyle = S6.i_2.H(composer).t
        W3_2.b(subtitle, subtitleModifier, Va.a_2.O, 0L, null, null, null, 0L, null, e1.i_2(3), 0L, 0, false, 0, 0, null,
            subtitleStyle, composer, 0, 0, 65016)
      }
      composer.q(false)
      val rowModifier = androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.e(emptyModifier,
          1.0f), null, 3)
      val rowAlignment = l0.b_2.l
      val rowPolicy = D0_2.b(Arrangement.SpaceEvenly, rowAlignment, composer, 54)
      val rowKeyHash = composer.P
      val rowLocals = composer.n()
      val rowMaterialized = l0.a_2.d(composer, rowModifier)
      if (!hasApplier) {
        Z.d_2.x()
      }
      composer.c0()
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.l0()
      }
      Z.d_2.J(composer, rowPolicy, setMeasurePolicy)
      Z.d_2.J(composer, rowLocals, setLocals)
      if (composer.O || composer.N() != rowKeyHash) {
        r2.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
      }
      Z.d_2.J(composer, rowMaterialized, setModifier)
      val rowScope = H0.a
      val primaryWeight = rowScope.a(emptyModifier, 1.0f, true)
      composer.Y(886751927)
      // When selected, the first cell gets the solid background and the second gets the S6.i_2.i
      // decoration. When unselected they swap, so exactly one cell is filled.
      val primaryDecoration = if (selected) {
        androidx.compose.foundation.a_2.b(emptyModifier, Va.a_2.c, shape)
      } else {
        S6.i_2.i(emptyModifier, 1, Va.a_2.c, L.f_2.b(0.0f, 0.0f, S6.i_2.F(composer, 0).a, 0.0f, 11))
      }
      composer.q(false)
      val primaryModifier = primaryWeight.k(primaryDecoration)
      composer.Y(886763129)
      // The click block is rebuilt when g reports that onPrimaryClick changed or when nothing is
      // stored yet. A new callback therefore replaces the earlier one.
      val primaryChanged = composer.g(onPrimaryClick)
      var primaryClickBlock = composer.N()
      if (primaryChanged || primaryClickBlock == empty) {
        primaryClickBlock = { onPrimaryClick.invoke() }
        composer.i0(primaryClickBlock)
      }
      val primaryClick = primaryClickBlock as () -> Unit
      composer.q(false)
      val primaryClickable = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.c_2.c(7,
          primaryModifier, null, primaryClick, false), S6.i_2.F(composer, 0).e)
      val cellArrangement = Arrangement.Center
      val cellAlignment = l0.b_2.k
      val primaryPolicy = D0_2.b(cellArrangement, cellAlignment, composer, 54)
      val primaryKeyHash = composer.P
      val primaryLocals = composer.n()
      val primaryMaterialized = l0.a_2.d(composer, primaryClickable)
      if (!hasApplier) {
        Z.d_2.x()
      }
      composer.c0()
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.l0()
      }
      Z.d_2.J(composer, primaryPolicy, setMeasurePolicy)
      Z.d_2.J(composer, primaryLocals, setLocals)
      if (composer.O || composer.N() != primaryKeyHash) {
        r2.a_2.v(primaryKeyHash, composer, primaryKeyHash, setKeyHash)
      }
      Z.d_2.J(composer, primaryMaterialized, setModifier)
      val primaryStyle = S6.i_2.H(composer).p
      // The filled cell's label uses highlight and the other cell's label uses Va.a_2.c. With
      // selected true, this label is highlight and the second label is Va.a_2.c.
      val primaryTextColor = if (selected) highlight else Va.a_2.c
      W3_2.b(primaryLabel, null, primaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, primaryStyle, composer, 0, 0, 65530)
      D.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, S6.i_2.F(composer, 0).c))
      // Both cells load the same drawable resource id; only the tint differs between them.
      val primaryIcon = Y6.l_2.I(2131231001, 8, composer)
      val primaryIconTint = if (selected) highlight else Va.a_2.c
      P0_2.b(primaryIcon, null, androidx.compose.foundation.layout.c_2.n(emptyModifier, S6.i_2.F(composer, 0).f), primaryIconTint, composer, 48, 0)
      // q(true) closes the first cell's node, so the second cell is emitted as its sibling inside
      // the row.
      composer.q(true)
      // This takes the same arguments as primaryWeight, so the two cells differ only in
      // decoration, colours and callback.
      val secondaryWeight = rowScope.a(emptyModifier, 1.0f, true)
      composer.Y(886801207)
      val secondaryDecoration = if (selected) {
        S6.i_2.i(emptyModifier, 1, Va.a_2.c, L.f_2.b(0.0f, 0.0f, S6.i_2.F(composer, 0).a, 0.0f, 11))
      } else {
        androidx.compose.foundation.a_2.b(emptyModifier, Va.a_2.c, shape)
      }
      composer.q(false)
      val secondaryModifier = secondaryWeight.k(secondaryDecoration)
      composer.Y(886812405)
      val secondaryChanged = composer.g(onSecondaryClick)
      var secondaryClickBlock = composer.N()
      if (secondaryChanged || secondaryClickBlock == empty) {
        secondaryClickBlock = { onSecondaryClick.invoke() }
        composer.i0(secondaryClickBlock)
      }
      val secondaryClick = secondaryClickBlock as () -> Unit
      composer.q(false)
      val secondaryClickable = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.c_2.c(7,
          secondaryModifier, null, secondaryClick, false), S6.i_2.F(composer, 0).e)
      val secondaryPolicy = D0_2.b(cellArrangement, cellAlignment, composer, 54)
      val secondaryKeyHash = composer.P
      val secondaryLocals = composer.n()
      val secondaryMaterialized = l0.a_2.d(composer, secondaryClickable)
      if (!hasApplier) {
        Z.d_2.x()
      }
      composer.c0()
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.l0()
      }
      Z.d_2.J(composer, secondaryPolicy, setMeasurePolicy)
      Z.d_2.J(composer, secondaryLocals, setLocals)
      if (composer.O || composer.N() != secondaryKeyHash) {
        r2.a_2.v(secondaryKeyHash, composer, secondaryKeyHash, setKeyHash)
      }
      Z.d_2.J(composer, secondaryMaterialized, setModifier)
      val secondaryStyle = S6.i_2.H(composer).p
      // This mirrors the first cell: with selected false, this label is highlight.
      val secondaryTextColor = if (selected) Va.a_2.c else highlight
      W3_2.b(secondaryLabel, null, secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 65530)
      D.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, S6.i_2.F(composer, 0).c))
      val secondaryIcon = Y6.l_2.I(2131231001, 8, composer)
      val secondaryIconTint = if (selected) Va.a_2.c else highlight
      P0_2.b(secondaryIcon, null, androidx.compose.foundation.layout.c_2.n(emptyModifier, S6.i_2.F(composer, 0).f), secondaryIconTint, composer, 48, 0)
      // closes the secondary cell, the row and the outer column
      v3_2.t(composer, true, true, true)
    }
  }
}
