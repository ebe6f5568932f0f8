/*
 * Turns a JSON array of posts into PostItem entries and publishes them through getSpecificPosts.
 * HomePageViewModel.prepareSpecificCategoryData starts it on Dispatchers.getIO(). invoke runs a
 * copy bound to the caller's continuation, and invokeSuspend raises the loading holder, reads ten
 * strings from each element and sets the list once after the loop. A JSONException from any
 * element stops the run with no list published.
 */
package app.homepage;

import android.util.Log;

import app.posts.PostItem;

import app.codec.t1_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.abanabsalan.aban.magazine.HomePageConfigurations.DataHolder.HomePageLiveData$prepareRawDataToRenderForSpecificPosts$1",
        f = "HomePageLiveData.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SpecificPostsRenderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomePageViewModel viewModel;
    // Every element must be a JSONObject with the seven plain keys below and title, content and
    // excerpt objects holding rendered.
    public final JSONArray jsonArray;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not used; the new copy shares viewModel and jsonArray.
        SpecificPostsRenderTask task = new SpecificPostsRenderTask(viewModel, jsonArray, (Continuation) continuation);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            t1_2.s(result);

            // Set before parsing; this task sets it only to true.
            viewModel.getLoadingState().j(true);
            final ArrayList<PostItem> postsData = new ArrayList();
            int postsJsonArrayLength = jsonArray.length();
            for (int postJsonObjectIndex = 0; postJsonObjectIndex < postsJsonArrayLength; postJsonObjectIndex++) {
                JSONObject postJsonObject = jsonArray.getJSONObject(postJsonObjectIndex);
                Log.d(
                        viewModel.getClass().getSimpleName() + " PrepareRawDataToRenderForSpecificPosts",
                        postJsonObject.getString("id")
                );
                String postLink = postJsonObject.getString("link");
                String postId = postJsonObject.getString("id");
                String feauturedImage = postJsonObject.getString("jetpack_featured_media_url");
                String postTitle = postJsonObject.getJSONObject("title").getString("rendered");
                String postContent = postJsonObject.getJSONObject("content").getString("rendered");
                String postExcerpt = postJsonObject.getJSONObject("excerpt").getString("rendered");
                String postPublishDate = postJsonObject.getString("date_gmt");
                // join separates the values with commas: categories [2, 9] give 2,9, and tags are
                // handled the same way.
                String postCategories = postJsonObject.getJSONArray("categories").join(",");
                String postTags = postJsonObject.getJSONArray("tags").join(",");
                // Related posts stay as JSON text, so an empty array yields [].
                String postRelatedPosts = postJsonObject.getJSONArray("jetpack-related-posts").toString();
                postsData.add(new PostItem(
                        postLink,
                        postId,
                        feauturedImage,
                        postTitle,
                        postContent,
                        postExcerpt,
                        postPublishDate,
                        postCategories,
                        postTags,
                        postRelatedPosts
                ));
            }
            // One j call after the loop; an empty input array publishes an empty list.
            viewModel.getSpecificPosts().j(postsData);
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public SpecificPostsRenderTask(HomePageViewModel viewModel, JSONArray jsonArray, Continuation<? super SpecificPostsRenderTask> continuation) {
        // 2 is the SuspendLambda arity, matching invoke's two parameters.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.jsonArray = jsonArray;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation continuation) {
        // Ignores value and copies this task's state, so each start parses the array from index 0.
        return (Continuation<Unit>) (Continuation) new SpecificPostsRenderTask(viewModel, this.jsonArray, (Continuation) continuation);
    }

    // Throws a checked exception unchecked, since invokeSuspend(Object) cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so the checked JSONException is thrown without a
        // throws clause; the return type allows throw rethrow(e) at the call.
        throw (T) thrown;
    }
}
