/*
 * Base fragment for Dropbox screens that share a header of left text, title and right text;
 * subclasses fill the header through setHeaderInfo once the view exists.
 */
package com.galmerio.externalpanellib.dropbox;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SelfCleaningFragment;

public class DropboxBaseFragment extends SelfCleaningFragment
{

  private TextView m_title;
  private TextView m_leftText;
  private TextView m_rightText;
  protected static final String TAG = "DropboxBaseFragment";

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

  }

  /**
   * The header views are looked up here, so setHeaderInfo and the getters return or touch null
   * until this has run.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    m_leftText = (TextView) view.findViewById(R.id.leftText);
    m_rightText = (TextView) view.findViewById(R.id.rightText);
    m_title = (TextView) view.findViewById(R.id.title);
  }

  /**
   * A null or empty value hides its view as INVISIBLE, which keeps its space in the layout. A
   * non-empty value sets the text but leaves visibility as it was, so a view hidden by an earlier
   * call stays hidden.
   */
  protected void setHeaderInfo(String leftText, String title, String rightText)
  {

    if((leftText == null) || leftText.isEmpty())
    {
      m_leftText.setVisibility(View.INVISIBLE);
    }
    else
    {
      m_leftText.setText(leftText);
    }

    if((rightText == null) || rightText.isEmpty())
    {
      m_rightText.setVisibility(View.INVISIBLE);
    }
    else
    {
      m_rightText.setText(rightText);
    }

    if((title == null) || title.isEmpty())
    {
      m_title.setVisibility(View.INVISIBLE);
    }
    else
    {
      m_title.setText(title);
    }

  }

  public TextView getLeftTextView()
  {
    return m_leftText;
  }

  public TextView getRightTextView()
  {
    return m_rightText;
  }

  public TextView getTitleTextView()
  {
    return m_title;
  }
}
