/*
 * Turns a JSON array of post objects into PostItem values and hands the finished list to the view
 * model's holder. invoke and create each build a fresh copy bound to the same array and view
 * model, and invoke then runs the body at once with Unit. The body never suspends: it reads fixed
 * keys from each object in turn and passes the list on only after every object is read, so a
 * failure partway leaves the holder untouched.
 */
package app.categories;

import android.util.Log;

import app.codec.KeyboardUtils;

import app.posts.PostItem;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import util.Checks;

@DebugMetadata(c = "com.abanabsalan.aban.magazine.CategoriesConfigurations.DataHolder.CategoryPostsLiveData$prepareRawDataToRenderForAllCategoryPosts$1", f = "CategoryPostsLiveData.kt", l = {}, m = "invokeSuspend")
public final class PrepareRawDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONArray postsJsonArray;
    public final CategoryPostsViewModel categoryPostsViewModel;

    public PrepareRawDataCoroutine(JSONArray postsJsonArray, CategoryPostsViewModel categoryPostsViewModel, Continuation<? super PrepareRawDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.postsJsonArray = postsJsonArray;
        this.categoryPostsViewModel = categoryPostsViewModel;
    }

    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new PrepareRawDataCoroutine(postsJsonArray, categoryPostsViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrepareRawDataCoroutine(postsJsonArray, categoryPostsViewModel, (Continuation) continuation);
    }

    // Any post missing a required key, or holding the wrong JSON type at that key, makes org.json
    // throw JSONException, which ends the whole batch; an empty array still yields an empty list
    // that is passed on.
    public final Object invokeSuspend(Object obj) {
        try {
            KeyboardUtils.checkResult(obj);
            ArrayList postItems = new ArrayList();
            int length = postsJsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = postsJsonArray.getJSONObject(i);
                // Logs each post's id under a tag built from the view model's class name, before
                // any other field of that post is read.
                Log.d(categoryPostsViewModel.getClass().getSimpleName() + " PrepareRawDataToRenderForAllCategoryPosts", jsonObject.getString("id"));
                String string = jsonObject.getString("link");
                Checks.checkNotNullValue(string, "postJsonObject.getString\u2026onDataStructure.PostLink)");
                String string2 = jsonObject.getString("id");
                Checks.checkNotNullValue(string2, "postJsonObject.getString\u2026JsonDataStructure.PostId)");
                String string3 = jsonObject.getString("jetpack_featured_media_url");
                Checks.checkNotNullValue(string3, "postJsonObject.getString\u2026Structure.FeauturedImage)");
                // Title, content and excerpt each come from the nested object's "rendered" string.
                String string4 = jsonObject.getJSONObject("title").getString("rendered");
                Checks.checkNotNullValue(string4, "postJsonObject.getJSONOb\u2026onDataStructure.Rendered)");
                String string5 = jsonObject.getJSONObject("content").getString("rendered");
                Checks.checkNotNullValue(string5, "postJsonObject.getJSONOb\u2026onDataStructure.Rendered)");
                String string6 = jsonObject.getJSONObject("excerpt").getString("rendered");
                Checks.checkNotNullValue(string6, "postJsonObject.getJSONOb\u2026onDataStructure.Rendered)");
                String string7 = jsonObject.getString("date_gmt");
                Checks.checkNotNullValue(string7, "postJsonObject.getString\u2026onDataStructure.PostDate)");
                // Category and tag ids are flattened to comma-joined text; for example [3, 12]
                // becomes "3,12".
                String join = jsonObject.getJSONArray("categories").join(",");
                Checks.checkNotNullValue(join, "postJsonObject.getJSONAr\u2026PostCategories).join(\",\")");
                String join2 = jsonObject.getJSONArray("tags").join(",");
                Checks.checkNotNullValue(join2, "postJsonObject.getJSONAr\u2026cture.PostTags).join(\",\")");
                // Related posts are kept as the raw JSON text of that array rather than parsed.
                PostItem postItem = new PostItem(string, string2, string3, string4, string5, string6, string7, join, join2, jsonObject.getJSONArray("jetpack-related-posts").toString());
                postItems.add(postItem);
            }
            // j receives the posts in the same order as the array.
            categoryPostsViewModel.getLiveData().j(postItems);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any failure, including a checked JSONException, leaves unchanged and undeclared
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the caught throwable itself is
        // what propagates.
        throw (T) thrown;
    }
}
