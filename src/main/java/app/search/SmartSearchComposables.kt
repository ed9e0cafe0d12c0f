package app.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R

/** The smart search list's fixed rows: what shows when the answer has no categories or no searches. */
object SmartSearchComposables {
    val emptyCategoriesItem: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.search_noCategories), Modifier.padding(16.dp, 8.dp))
    }

    val emptySearchesItem: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.search_noSearches), Modifier.padding(16.dp, 8.dp))
    }
}
