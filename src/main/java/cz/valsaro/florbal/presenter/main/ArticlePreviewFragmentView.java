/*
 * Callbacks through which the article preview presenter hands text fields, the image URL and click
 * events to the UI.
 */
package cz.valsaro.florbal.presenter.main;

import cz.valsaro.florbal.model.entity.article.ArticlePreview;
import cz.valsaro.florbal.presenter.BaseView;

public interface ArticlePreviewFragmentView extends BaseView
{
	void notifyArticleImage(String imgUrl);

	void notifyOnArticleClicked(ArticlePreview articlePreview, int adapterPosition);

	void notifyWithArticleDate(String date);

	void notifyWithArticlePerex(String perex);

	void notifyWithArticleTitle(String title);
}
