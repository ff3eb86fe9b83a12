package com.elvomex.baipuwang.print;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.util.Arrays;

/**
 * The ESC/POS bytes of one receipt line set as PrinterSetContents builds it.
 */
public class ESCUtilTest {

    @Test
    public void receiptLineSet() throws Exception {
        byte[] bytes = ESCUtil.byteMerger(Arrays.asList(
                ESCUtil.nextLine(1), ESCUtil.alignCenter(), ESCUtil.fontSizeSetBig(2), ESCUtil.boldOn(),
                "店".getBytes("gb2312"), ESCUtil.boldOff(), ESCUtil.fontSizeSetBig(1),
                ESCUtil.nextLine(1), ESCUtil.alignLeft(), "A1".getBytes("gb2312"),
                ESCUtil.nextLine(2), ESCUtil.feedPaperCutPartial()));
        assertArrayEquals(new byte[]{
                0x0A, 0x1B, 0x61, 1, 0x1D, 0x21, 0x11, 0x1B, 0x45, 1,
                (byte) 0xB5, (byte) 0xEA, 0x1B, 0x45, 0, 0x1D, 0x21, 0,
                0x0A, 0x1B, 0x61, 0, 'A', '1',
                0x0A, 0x0A, 0x1D, 0x56, 0x42, 0}, bytes);
    }
}
