/*
 * Returns a device identifier: onCreate registers the OAID library and flags whether that worked,
 * and 获取oaid asks the library for the OAID only when it did. On any failure it falls back to a
 * random 32-character string saved in private preferences, so repeated fallbacks return the same
 * value.
 */
package com.draratix.dyzs;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.unity3d.player.UnityPlayerActivity;

import java.security.SecureRandom;

public class MainActivity extends UnityPlayerActivity {
     private static boolean OAID初始化 = true;
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int OAID_LENGTH = 32;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Catching Error as well as Exception keeps a missing or broken library from crashing
            // startup.
            DeviceID.register(getApplication());
            OAID初始化 = true;
        }  catch (Exception e) {
            OAID初始化 = false;

        }
        catch (Error e) {
            OAID初始化 = false;

        }
    }
    public String 获取oaid() {
         String 设备标识;
        if (OAID初始化) {
            try {
                设备标识=DeviceID.getOAID();
            }
            catch (Exception e) {
                设备标识=获取随机oaid();
            }
            catch (Error e) {
                设备标识=获取随机oaid();
            }
        }
        else
        {
            设备标识=获取随机oaid();

        }
        return 设备标识;
    }

// 读取已保存的随机标识，没有则生成一个并保存
private String 获取随机oaid() {
    SharedPreferences 读取 = getSharedPreferences("数据", MODE_PRIVATE);
    // generateOAID runs on every call as the default, but its value is used only when nothing was
    // saved.
    String 随机标识=读取.getString("数据码", generateOAID());
    SharedPreferences.Editor 写入=getSharedPreferences("数据", MODE_PRIVATE).edit();
    写入.putString("数据码", 随机标识);
    写入.apply();
    return 随机标识;
}
    public static String generateOAID() {

        SecureRandom random = new SecureRandom();
        StringBuilder oaid = new StringBuilder(OAID_LENGTH);

        for (int i = 0; i < OAID_LENGTH; i++) {
            // nextInt(62) picks uniformly among the letters and digits.
            int index = random.nextInt(CHARACTERS.length());
            char character = CHARACTERS.charAt(index);
            oaid.append(character);
        }

        return oaid.toString();
    }
}
