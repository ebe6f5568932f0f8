/*
 * Turns a JSON array of categories into CategoryItemData entries for the view model's category
 * holder, keeping only top-level entries whose name suits the configured language.
 * HomePageViewModel.prepareCategoriesData launches it on Dispatchers.getIO(). invoke makes a copy
 * bound to the caller's continuation and runs invokeSuspend, which has no suspension point and
 * does the whole job in one pass. The loading holder is set to true first; the list is published
 * once, at the end.
 */
package app.homepage;

import android.util.Log;

import androidx.lifecycle.s_2;

import app.categories.CategoryItemData;
import app.config.AppConfig;

import app.codec.t1_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.text.StringsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.abanabsalan.aban.magazine.HomePageConfigurations.DataHolder.HomePageLiveData$prepareRawDataToRenderForCategories$1",
        f = "HomePageLiveData.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CategoriesRenderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set once in the constructor and handed to every copy made by invoke or create, so each copy
    // writes to the same view model's holders.
    public final HomePageViewModel viewModel;
    // Each element must be a JSONObject with name and an int parent; link, id and description are
    // read only for entries that pass the filters, so a missing one there ends the run with a
    // JSONException.
    public final JSONArray jsonArray;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not read; the copy shares viewModel and jsonArray and is resumed
        // with Unit.
        CategoriesRenderTask task = new CategoriesRenderTask(viewModel, jsonArray, (Continuation) continuation);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            t1_2.s(result);

            // Raised before any parsing; this task sets the flag only to true.
            viewModel.getLoadingState().j(true);
            final ArrayList categoriesData = new ArrayList();
            int categoriesJsonArrayLength = jsonArray.length();
            for (int categoryJsonObjectIndex = 0; categoryJsonObjectIndex < categoriesJsonArrayLength; categoryJsonObjectIndex++) {
                JSONObject categoryJsonObject = jsonArray.getJSONObject(categoryJsonObjectIndex);
                Log.d(
                        viewModel.getClass().getSimpleName() + " PrepareRawDataToRenderForCategories",
                        categoryJsonObject.getString("name")
                );
                // Entries whose parent is not 0 are dropped whatever their name or language.
                if (categoryJsonObject.getInt("parent") == 0) {
                    // Comparing against the literal keeps a null AppConfig.language out of both
                    // branches; with any value other than the two tested nothing is added, and an
                    // empty list is published.
                    if ("2052".equals(AppConfig.language)) { // Persian
                        Log.d(
                                viewModel.getClass().getSimpleName(),
                                "Language.Persian | " + categoryJsonObject.getString("name")
                        );
                        // bypass English categories
                        String categoryName = categoryJsonObject.getString("name");
                        // Keeps a name only when it is non-blank and its first char code lies in
                        // [1424, 1792): a name starting with code 1580 is kept, while a blank name
                        // or one starting with code 65 reaches continue.
                        if (
                                !StringsKt.isBlank(categoryName)
                                && categoryName.length() > 0
                                && 1424 <= categoryName.charAt(0) && categoryName.charAt(0) < 1792
                        ) {
                            // do nothing
                        } else {
                            continue;
                        }
                        CategoryItemData categoryData = new CategoryItemData(
                                categoryJsonObject.getString("link"),
                                categoryJsonObject.getString("id"),
                                categoryJsonObject.getString("name"),
                                categoryJsonObject.getString("description")
                        );
                        categoriesData.add(categoryData);
                    } else if ("2418".equals(AppConfig.language)) { // English
                        Log.d(
                                viewModel.getClass().getSimpleName(),
                                "Language.English | " + categoryJsonObject.getString("name")
                        );
                        // bypass Persian categories
                        String categoryName = categoryJsonObject.getString("name");
                        // The same test as above with the outcome reversed: code 1580 is dropped,
                        // code 65 is kept, and a blank name fails the test and so is kept too.
                        if (
                                !StringsKt.isBlank(categoryName)
                                && categoryName.length() > 0
                                && 1424 <= categoryName.charAt(0) && categoryName.charAt(0) < 1792
                        ) {
                            continue;
                        } else {
                            // do nothing
                        }
                        CategoryItemData categoryData = new CategoryItemData(
                                categoryJsonObject.getString("link"),
                                categoryJsonObject.getString("id"),
                                categoryJsonObject.getString("name"),
                                categoryJsonObject.getString("description")
                        );
                        categoriesData.add(categoryData);
                    }
                }
            }
            ((s_2) viewModel.categoriesData.getValue()).j(categoriesData);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // Rethrown unchecked so the failure leaves invokeSuspend, and no partial list is published.
            throw rethrow(e);
        }
    }

    public CategoriesRenderTask(HomePageViewModel viewModel, JSONArray jsonArray, Continuation<? super CategoriesRenderTask> continuation) {
        // 2 is the SuspendLambda arity, matching the two parameters of invoke.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.jsonArray = jsonArray;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation continuation) {
        return (Continuation<Unit>) (Continuation) new CategoriesRenderTask(viewModel, this.jsonArray, (Continuation) continuation);
    }

    // Throws a checked exception unchecked, since invokeSuspend(Object) cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw
        // while the JSONException travels on unchanged; the RuntimeException return type lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
