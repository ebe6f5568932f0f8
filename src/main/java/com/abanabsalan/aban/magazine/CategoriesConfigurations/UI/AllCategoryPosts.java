/*
 * Shows a category's posts. onCreate inflates the layout, wires the list and its adapter to the
 * view model's LiveData, then calls loadPosts, which subclasses replace to load a different set
 * into the same list. The category arrives as two string extras, written by both open() and
 * launcher shortcuts.
 */
package com.abanabsalan.aban.magazine.CategoriesConfigurations.UI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.categories.CategoryPostsViewModel;
import app.categories.SpecificCategoryRetriever;
import app.categoryposts.CategoryPostsAdapter;
import app.config.AppConfig;
import app.endpoints.CategoryEndpoints;
import app.retrieval.CategoryResponseHandler;
import base.BaseActivity;
import databinding.AllCategoryPostsBinding;

/**
 * Lists the posts of one category, read from the site: the request's array goes through
 * CategoryResponseHandler into the view model, whose list fills the adapter.
 */
public class AllCategoryPosts extends BaseActivity {
    public static final String CATEGORY_ID = "CategoryId";
    public static final String CATEGORY_NAME = "CategoryName";
    /**
     * The page size passed into CategoryEndpoints for the one request loadPosts makes.
     */
    public static final int POSTS_PER_PAGE = 30;

    /** Read by other classes only to load this one. */
    public static int N;

    public AllCategoryPostsBinding binding;
    public CategoryPostsAdapter categoryPostsAdapter;
    /**
     * It is created with each activity instance, so a recreated screen starts with a new view
     * model and requests again.
     */
    public final CategoryPostsViewModel categoryPostsViewModel = new CategoryPostsViewModel();

    public static void open(Context context, String categoryId, String categoryName) {
        context.startActivity(new Intent(context, AllCategoryPosts.class)
                .putExtra(CATEGORY_ID, categoryId).putExtra(CATEGORY_NAME, categoryName));
    }

    public AllCategoryPostsBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllCategoryPostsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        categoryPostsAdapter = new CategoryPostsAdapter(this);
        binding.postsList.setLayoutManager(new LinearLayoutManager(this));
        binding.postsList.setAdapter(categoryPostsAdapter);

        // A null list (the site answered 400) empties the screen.
        categoryPostsViewModel.getLiveData().observe(this, postItems -> {
            // Each delivery replaces the whole list rather than appending, so a later result never
            // mixes with an earlier one.
            categoryPostsAdapter.items.clear();
            if (postItems != null) {
                categoryPostsAdapter.items.addAll(postItems);
            }
            categoryPostsAdapter.notifyDataSetChanged();
        });

        // This runs last because loadPosts writes to the binding, which must already be inflated.
        loadPosts();
    }

    protected void loadPosts() {
        binding.screenTitleView.setText(getIntent().getStringExtra(CATEGORY_NAME));
        // The id extra must be a decimal integer string; a null or non-numeric value makes
        // parseInt throw NumberFormatException.
        int categoryId = Integer.parseInt(getIntent().getStringExtra(CATEGORY_ID));
        AppConfig appConfig = new AppConfig();
        // Posts are ordered by "date", "desc" in the configured language, POSTS_PER_PAGE (30) per
        // request.
        CategoryEndpoints endpoints = new CategoryEndpoints(appConfig.siteAddress(this), categoryId, 1, POSTS_PER_PAGE,
                "date", "desc", appConfig.languageId(this), 0);
        // The retriever is built with the application context rather than the activity.
        new SpecificCategoryRetriever(getApplicationContext()).fetchPosts(endpoints, new CategoryResponseHandler(categoryPostsViewModel));
    }
}
