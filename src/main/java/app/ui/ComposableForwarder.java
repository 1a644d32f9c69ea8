/*
 * Re-invokes one of 30 parameterless composables, chosen by the stored variant, with the composer
 * it is given and the changed mask captured at construction. Each case does the same three steps:
 * it reads the second argument as a Number, sets bit 0 of the stored mask and passes it through
 * updateChangedFlags, then calls its target and returns Unit. The variant only picks the target.
 * Instances share no state and hold nothing but the two final ints.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.assessment.AssessmentReportScreenKt;
import app.assessment.ui.AssessmentScreens;
import app.counselling.ui.CounsellingComposables;
import app.profile.BaseRepository;
import app.resume.landing.LandingScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util.AppUtils;
import app.webinar.ui.RegistrationScreensKt;
import counselling.CounsellingDetailScreenKt;
import counselling.CounsellingPlaceholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableForwarder implements Function2 {
    public final int variant;
    public final int changedFlags;

    /**
     * The constructor takes the changed mask first and the variant second. If a call site swaps
     * the two ints, a different target is picked and no error is raised.
     */
    public ComposableForwarder(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int flags = this.changedFlags;
        // Variants 0 to 28 each have their own case. Any other value, negative or larger, reaches
        // default and draws CounsellingPlaceholders.ShimmerPlaceholder.
        switch (variant) {
            case 0: {
                ((Number) changedArg).intValue();
                // OR-ing 1 sets bit 0 before updateChangedFlags runs: a stored mask of 0 becomes
                // 1, 6 becomes 7, and 1 stays 1. Every case below repeats this step on the same
                // field.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BaseRepository.ProfileSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                app.screens2.AppScreens.IconsRow((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // ProfileScreenKt.GenderSelector here is a different method from
                // RegistrationScreensKt.GenderSelector in case 14. Only the variant number tells
                // the two apart.
                ProfileScreenKt.GenderSelector((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // This is the same ProfileScreenKt class that case 2 names without qualification,
                // since both live in package app.ui.
                app.ui.ProfileScreenKt.ProfileHeader((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Cases 4 to 12 all target LandingScreenKt methods. Renumbering them changes which
                // section any instance built with the old numbers draws.
                LandingScreenKt.tryCvSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LandingScreenKt.resumeSampleSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LandingScreenKt.bookCounsellingSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LandingScreenKt.advantagesSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LandingScreenKt.expertGuidanceSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LandingScreenKt.partnerSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LandingScreenKt.benefitsSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                LandingScreenKt.sectionSeparator((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // LandingScreenKt.loadingShimmer is separate from
                // CounsellingDetailScreenKtKt.LoadingShimmer in case 25,
                // AppUtils.showShimmerPlaceholder in case 28 and the default's ShimmerPlaceholder.
                // Each is reached through its own variant.
                LandingScreenKt.loadingShimmer((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CounsellingComposables.LoadingView((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RegistrationScreensKt.GenderSelector((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // AssessmentLoadingPlaceholder and AssessmentReportScreenKt.LoadingPlaceholder in
                // case 17 are separate methods with separate variants.
                app.assessment.ui.AssessmentScreensKt.AssessmentLoadingPlaceholder((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AssessmentReportScreenKt.ScoreSummary((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AssessmentReportScreenKt.LoadingPlaceholder((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AssessmentReportScreenKt.CongratulationsHeader((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                app.assessment.CounsellingScreensKt.CounsellingForm((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Cases 20, 21, 23, 24, 25 and 27 call CounsellingDetailScreenKtKt. Cases 22 and
                // 26 call the similarly named CounsellingDetailScreenKt, and both classes are in
                // package counselling.
                counselling.CounsellingDetailScreenKtKt.PartnerLogos((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                counselling.CounsellingDetailScreenKtKt.WhatWeOfferSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CounsellingDetailScreenKt.CounsellingDetailBody((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                counselling.CounsellingDetailScreenKtKt.WhyChooseUsSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                counselling.CounsellingDetailScreenKtKt.TestimonialsCarousel((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                counselling.CounsellingDetailScreenKtKt.LoadingShimmer((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CounsellingDetailScreenKt.CounsellingDetailScreen((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                counselling.CounsellingDetailScreenKtKt.PriceSection((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppUtils.showShimmerPlaceholder((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The default handles flags the same way as the numbered cases, so a wrong variant
                // still draws this placeholder instead of throwing.
                CounsellingPlaceholders.ShimmerPlaceholder((Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
