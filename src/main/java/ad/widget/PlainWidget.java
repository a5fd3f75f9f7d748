/*
 * Final widget that only passes its arguments to the three-argument StyledWidget constructor,
 * which builds a dislike icon view.
 */
package ad.widget;

import android.content.Context;

import nodes.LayoutNode;

public final class PlainWidget extends StyledWidget
{
	public PlainWidget(Context context, DislikeHost dislikeHost, LayoutNode node)
	{
		super(context, dislikeHost, node);
	}
}
