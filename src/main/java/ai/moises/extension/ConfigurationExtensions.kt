package ai.moises.extension

import android.content.res.Configuration

/** Whether the screen is a tablet's: its smallest width is at least 600 dp. */
fun Configuration.isTablet(): Boolean = smallestScreenWidthDp >= 600
