/*
 * Runs a quick-payment screen whose keypad builds an arithmetic expression, re-evaluates it after
 * every key press, and copies the result into the amount shown for payment. onViewClicked edits
 * the expression (symbolSolve handles signs), then calculate turns it into postfix with
 * getPostfixExpression and evaluates it with calculatePostfixExpression. Those two methods share
 * the stack, queue and buffer fields, which they clear at the start of each call. The pay button
 * caps the amount at 100000 and opens FastConsumeDetailActivity with the member and amount. A
 * result code of 555 from that screen is passed back to this activity's caller before it finishes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.Stack;

public class FastConsumeActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.input)
    TextView input;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.btn_keyboard_clear)
    LinearLayout btnKeyboardClear;
    @BindView(R.id.btn_keyboard_0)
    Button btnKeyboard0;
    @BindView(R.id.btn_keyboard_1)
    Button btnKeyboard1;
    @BindView(R.id.btn_keyboard_2)
    Button btnKeyboard2;
    @BindView(R.id.btn_keyboard_3)
    Button btnKeyboard3;
    @BindView(R.id.btn_keyboard_4)
    Button btnKeyboard4;
    @BindView(R.id.btn_keyboard_5)
    Button btnKeyboard5;
    @BindView(R.id.btn_keyboard_6)
    Button btnKeyboard6;
    @BindView(R.id.btn_keyboard_7)
    Button btnKeyboard7;
    @BindView(R.id.btn_keyboard_8)
    Button btnKeyboard8;
    @BindView(R.id.btn_keyboard_9)
    Button btnKeyboard9;
    @BindView(R.id.btn_keyboard_dot)
    Button btnKeyboardDot;
    @BindView(R.id.btn_keyboard_delete)
    LinearLayout btnKeyboardDelete;
    @BindView(R.id.ll_fast_consume_keyboard)
    LinearLayout llFastConsumeKeyboard;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.l_layout_add_key)
    LinearLayout lLayoutAddKey;
    @BindView(R.id.l_layout_subtract_key)
    LinearLayout lLayoutSubtractKey;
    private MemberInfoBean mMemberBean;
    private TextWatcher textWatcher;
    private StringBuilder expression = new StringBuilder();
    /**
     * Scratch state for the evaluator: operands and pending operators, the postfix token queue,
     * and the digits of the number being read. getPostfixExpression returns postfixQueue itself,
     * so each new conversion overwrites the previous one.
     */
    Stack<Double> valueStack = new Stack<>();
    Stack<Character> operatorStack = new Stack<>();
    Queue<String> postfixQueue = new LinkedList<>();
    StringBuilder numBuffer = new StringBuilder();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ksxf_consume;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(FastConsumeActivity.this);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("快速消费");
        ViewGroup.LayoutParams statusBarLp = statusBar.getLayoutParams();
        // Sizes the placeholder view to the system status bar height so the title sits below it.
        statusBarLp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(statusBarLp);
        if(getIntent()!=null){
            // The member is only passed along to the detail screen; it stays null when the intent
            // carries no "member" extra.
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
        }

        initView();
    }

    private void initView() {
        toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The amount text is always a formatted result or "0.00" once the keypad has
                    // been used; anything Double cannot parse lands in the catch below.
                    if(Double.parseDouble(tvConsumeMonery.getText().toString())>100000){
                        showToast("快速消费不得超过十万");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member",mMemberBean);
                    bundle.putString("monery",tvConsumeMonery.getText().toString());
                    // Request code 122 is sent, but onActivityResult checks only the result code.
                    startActivityForResult(FastConsumeDetailActivity.class,bundle,122);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showToast("数字错误");
                }

            }
        });
       leftBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
              finish();
           }
       });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 555 is forwarded unchanged so the caller also learns the payment flow ended, and this
        // screen closes.
        if(resultCode==555){
            setResult(555);
            finish();
        }
    }

    @OnClick({R.id.btn_keyboard_1, R.id.btn_keyboard_2, R.id.btn_keyboard_3, R.id.btn_keyboard_4, R.id.btn_keyboard_5, R.id.btn_keyboard_6, R.id.btn_keyboard_7, R.id.btn_keyboard_8, R.id.btn_keyboard_9, R.id.btn_keyboard_dot, R.id.btn_keyboard_0, R.id.btn_keyboard_delete, R.id.btn_keyboard_clear, R.id.l_layout_add_key, R.id.l_layout_subtract_key})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_keyboard_0:
                case R.id.btn_keyboard_1:
                case R.id.btn_keyboard_2:
                case R.id.btn_keyboard_3:
                case R.id.btn_keyboard_4:
                case R.id.btn_keyboard_5:
                case R.id.btn_keyboard_6:
                case R.id.btn_keyboard_7:
                case R.id.btn_keyboard_8:
                case R.id.btn_keyboard_9:
                    // Digits are taken from the button's own label, so the label text must be
                    // exactly one digit.
                    expression.append(((Button)view).getText().toString());
                    break;
                case R.id.btn_keyboard_dot:
                    expression.append(".");
                    break;
                case R.id.btn_keyboard_delete:
                    int strLen = expression.length();
                    if(strLen == 0){
                        return;
                    }
                    // Deleting the last character leaves an empty expression; that case resets the
                    // display to "0.00" and returns before evaluation, which needs at least one
                    // character.
                    input.setText(expression.deleteCharAt(strLen - 1));
                    if(expression.length() == 0) {
                        tvClear(input,result);
                        return;
                    }
                    break;
                case R.id.btn_keyboard_clear:
                    tvClear(input,result);
                    // Clearing shows "0.00" immediately; the empty expression then makes the
                    // shared code below return before calculating.
                    expression.setLength(0);
                    break;
                case R.id.l_layout_add_key:
                    symbolSolve("+");
                    input.setText(expression);
                    break;
                case R.id.l_layout_subtract_key:
                    symbolSolve("-");
                    input.setText(expression);
                    break;
            }
            input.setText(expression);
            if (expression.length() == 0) return;
            // "###.##" rounds to at most two decimals with no grouping, and the US symbols make
            // the decimal separator a dot that Double.parseDouble in the pay handler can read.
            DecimalFormat df = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));
            double resultNum = calculate(expression.toString());
            // Dividing by zero yields infinity (x/0) or NaN (0/0), so both are reported as a
            // divide-by-zero message rather than formatted.
            if (Double.isNaN(resultNum) || Double.isInfinite(resultNum)) {
                result.setText("不能除以0");
            } else {
                String resultStr = null;
                try {
                    resultStr = df.format(resultNum);
                } catch (Exception e) {
                    System.out.println("错误！");
                }
                // Small negatives round to "-0", for example -0.001, so they are shown as plain
                // "0".
                if ("-0".equals(resultStr)) {
                    resultStr = "0";
                }
                result.setText(resultStr);
                tvConsumeMonery.setText(result.getText().toString());
            }
        } catch (NumberFormatException e) {
            result.setText("错误");
            e.printStackTrace();
        }
    }


    /**
     * Keeps at most one operator between operands, except that '-' may follow '*' or '/' to start
     * a negative number. For example "3+" plus "-" gives "3-", while "3*" plus "-" gives "3*-". A
     * '+' on an empty expression is ignored, but a '-' there starts a negative first operand.
     */
    private void symbolSolve(String str) {
        int len = expression.length();
        switch (str){
            case "-":
                if(len == 0) {
                    expression.append("-");
                }else {
                    // a minus right after * or / starts a negative operand
                    if (expression.charAt(len - 1) == '*' || expression.charAt(len - 1) == '/') {
                        expression.append(str);
                    } else {
                        if (isOperator("" + expression.charAt(len - 1))) {
                            expression.replace(len - 1, len, str);
                        } else {
                            expression.append(str);
                        }
                    }
                }
                break;
            case "+":
            case "*":
            case "/":
                if (len == 0) {
                }else {
                    if (isOperator("" + expression.charAt(len - 1))) {
                        expression.replace(len - 1, len, str);
                    } else {
                        expression.append(str);
                    }
                }
                break;
        }
    }

    private boolean isOperator(String text) {
        return text.equals("+") || text.equals("-")
                || text.equals("*") || text.equals("/");
    }

    /**
     * Resets both text views and puts the pay amount back to "0.00"; the caller clears the
     * expression itself.
     */
    private void tvClear(TextView input, TextView result){
        input.setText("");
        result.setText("");
        tvConsumeMonery.setText("0.00");
    };


    private double calculate(String targetStr) {
        return calculatePostfixExpression(getPostfixExpression(targetStr));
    }

    /**
     * Standard postfix evaluation: numbers are pushed, and each operator pops the right operand
     * first, then the left. An operator with no operands gives 0, and one with a single operand
     * returns that operand. For example "5+" becomes "5 +", which returns 5, and a lone "-"
     * returns 0.
     */
    private double calculatePostfixExpression(Queue<String> postfixQueue) {

        valueStack.clear();
        double temp = 0;
        int queueSize = postfixQueue.size();
        for (int i = 0; i < queueSize; i++) {
            String posStr = postfixQueue.poll();
            if(!isOperator(posStr)) {
                valueStack.push(Double.valueOf(posStr));
            } else {
                double temp2,temp1;
                if (valueStack.isEmpty()) return 0;
                temp2 = valueStack.pop();
                if (valueStack.isEmpty()) return temp2;
                temp1 = valueStack.pop();
                switch (posStr) {
                    case "+":
                        temp = temp1 + temp2;
                        break;
                    case "-":
                        temp = temp1 - temp2;
                        break;
                    case "*":
                        temp = temp1 * temp2;
                        break;
                    case "/":
                        temp = temp1 / temp2;
                        break;
                }
                valueStack.push(temp);
            }
        }
        return valueStack.peek();
    }

    /**
     * Shunting-yard conversion over the expression field; characters are read from expression, not
     * from targetStr, so the argument must equal the field's current contents. '+' and '-' rank 1
     * and '*' and '/' rank 2. An operator at index 0, or right after another operator, is treated
     * as the sign of the next number. Example "12+3-4": the '-' pops '+' because the ranks are
     * equal, giving "12 3 + 4 -", which evaluates to 11. "-5+2" gives "-5 2 +", which evaluates to
     * -3.
     */
    public Queue<String> getPostfixExpression(String targetStr) {

        operatorStack.clear();
        char item,pos = ' ';

        int strLen = targetStr.length();
        numBuffer.setLength(0);
        postfixQueue.clear();
        for (int i = 0; i < strLen; i++) {
            pos = expression.charAt(i);
            if((pos >= '0' && pos <= '9') || pos == '.') {
                numBuffer.append(pos);
            } else if(i == 0 || isOperator("" + expression.charAt(i - 1))) {
                // a leading sign or a sign after an operator belongs to the number
                numBuffer.append(pos);
            }else {
                // Reaching a binary operator ends the current number, so it is queued before the
                // operator is handled.
                postfixQueue.add(numBuffer.toString());
                numBuffer.setLength(0);
                if(!operatorStack.isEmpty()){
                    while(!operatorStack.isEmpty()) {
                        item = operatorStack.peek();
                        // Stacked operators of equal or higher rank are output first, which keeps
                        // equal-rank operators left-associative, so 8-3-2 is read as (8-3)-2.
                        if(getPriority(item) < getPriority(pos)) {
                            break;
                        }
                        postfixQueue.add(item + "");
                        operatorStack.pop();
                    }
                    operatorStack.push(pos);
                }else {
                    operatorStack.push(pos);
                }
            }
        }

        // The last number has no operator after it, so it is flushed here.
        if(numBuffer.length() != 0){
            postfixQueue.add(numBuffer.toString());
        }

        // With no operators pending, the character pushed here stays on the stack until the next
        // call clears it; the returned queue is unaffected.
        if (operatorStack.isEmpty()) {
            operatorStack.push(pos);

        }else {
            // Remaining operators come out top first, so the highest-ranked pending one is applied
            // first.
            while(!operatorStack.isEmpty()) {
                item =operatorStack.peek();
                postfixQueue.add(item +"");
                operatorStack.pop();
            }
        }
        return postfixQueue;
    }

    /**
     * Any character that is not '+' or '-' ranks 2, the same as '*' and '/'.
     */
    private int getPriority(char operator) {
        int result;

        switch (operator) {
            case '+':
            case '-':
                result = 1;
                break;
            case '*':
            case '/':
                result = 2;
                break;
            default:
                result = 2;
                break;
        }
        return result;
    }


}
