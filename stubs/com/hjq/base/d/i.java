// Stand-in for the hjq base library's KeyboardAction under its minified name.
package com.hjq.base.d;

import com.hjq.base.action.KeyboardAction;

public interface i extends KeyboardAction {
}
