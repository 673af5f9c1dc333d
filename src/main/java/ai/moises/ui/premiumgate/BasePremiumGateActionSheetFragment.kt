package ai.moises.ui.premiumgate

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The premium gate's sheets show from the bottom. */
abstract class BasePremiumGateActionSheetFragment : BottomSheetDialogFragment()
