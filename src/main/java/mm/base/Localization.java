/*
 * Keeps every text as a row keyed by its English text or menu key, with one entry per Language in
 * declaration order, and one current language shared by the whole app. setLanguage changes that
 * language for all later translate calls, which pick the row entry at the language's ordinal. The
 * rows are filled once, when the class loads.
 */
package mm.base;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's texts in its languages. translate gives a text in the current language, else in
 * English, else the text itself.
 */
public class Localization {
    /**
     * The ordinal is the row index, so this order must match every row: EN at 0 is the fallback,
     * and inserting a value mid-list would shift all translations after it.
     */
    public enum Language {
        EN, DE, ESP, IT, FR, TR, SQ, HR, AR, PT, AZ, RU, FA, JA, ZH_CN, UK
    }

    /**
     * Starts as English; setLanguage replaces it.
     */
    private static Language language = Language.EN;

    /**
     * Maps a key to its row; an entry holds the very array put was given, so keys that share a row
     * always see the same texts.
     */
    private static final Map<String, String[]> texts = new HashMap<>();

    static {
        // A row a text: its key, then the text in the order of Language. A short row ends in English.
        put("Solver", "Solver", "Löser", "Resolver", "Risolutore", "Solveur", "Çözücü", "Zgjidhësi",
                "Rješavač", "حل المعادلات", "Resolver", "Həlledici", "Решатель", "حل‌کننده", "ソルバー",
                "求解器", "Розв'язувач");
        // German keeps Graph here, so a row entry equal to the key is an ordinary translation, not
        // a missing one.
        put("Graph", "Graph", "Graph", "Gráfica", "Grafico", "Graphique", "Grafik", "Grafiku", "Graf",
                "رسم بياني", "Gráfico", "Qrafik", "График", "نمودار", "グラフ", "图形", "Графік");
        put("Calculator", "Calculator", "Rechner", "Calculadora", "Calcolatrice", "Calculatrice",
                "Hesap makinesi", "Makina llogaritëse", "Kalkulator", "آلة حاسبة", "Calculadora",
                "Kalkulyator", "Калькулятор", "ماشین حساب", "電卓", "计算器", "Калькулятор");
        put("Help", "Help", "Hilfe", "Ayuda", "Aiuto", "Aide", "Yardım", "Ndihmë", "Pomoć", "مساعدة",
                "Ajuda", "Kömək", "Помощь", "راهنما", "ヘルプ", "帮助", "Допомога");
        put("Favorites", "Favorites", "Favoriten", "Favoritos", "Preferiti", "Favoris", "Favoriler",
                "Të preferuarat", "Favoriti", "المفضلة", "Favoritos", "Seçilmişlər", "Избранное",
                "علاقه‌مندی‌ها", "お気に入り", "收藏", "Обране");
        put("Donate", "Donate", "Spenden", "Donar", "Dona", "Faire un don", "Bağış yap", "Dhuro",
                "Doniraj", "تبرع", "Doar", "İanə et", "Пожертвовать", "کمک مالی", "寄付", "捐赠",
                "Пожертвувати");
        put("help_text",
                "Pick a screen in the menu at the top left. Language, font size and animation speed are in Settings.",
                "Wählen Sie oben links im Menü einen Bildschirm. Sprache, Schriftgröße und Animationstempo finden Sie in den Einstellungen.",
                "Elige una pantalla en el menú de arriba a la izquierda. El idioma, el tamaño de letra y la velocidad de animación están en Ajustes.",
                "Scegli una schermata nel menu in alto a sinistra. Lingua, dimensione del carattere e velocità delle animazioni sono nelle Impostazioni.",
                "Choisissez un écran dans le menu en haut à gauche. La langue, la taille du texte et la vitesse d'animation sont dans Paramètres.",
                "Sol üstteki menüden bir ekran seçin. Dil, yazı boyutu ve animasyon hızı Ayarlar'dadır.",
                "Zgjidhni një ekran në menynë lart majtas. Gjuha, madhësia e shkronjave dhe shpejtësia e animacionit janë te Cilësimet.",
                "Odaberite zaslon u izborniku gore lijevo. Jezik, veličina fonta i brzina animacije nalaze se u Postavkama.",
                "اختر شاشة من القائمة في الأعلى. اللغة وحجم الخط وسرعة الحركة في الإعدادات.",
                "Escolha uma tela no menu no canto superior esquerdo. Idioma, tamanho da fonte e velocidade da animação ficam em Configurações.",
                "Yuxarı soldakı menyudan ekran seçin. Dil, şrift ölçüsü və animasiya sürəti Ayarlardadır.",
                "Выберите экран в меню слева вверху. Язык, размер шрифта и скорость анимации находятся в настройках.",
                "از منوی بالا یک صفحه را انتخاب کنید. زبان، اندازه قلم و سرعت انیمیشن در تنظیمات است.",
                "左上のメニューから画面を選びます。言語、文字サイズ、アニメーション速度は設定にあります。",
                "从左上角的菜单中选择一个界面。语言、字号和动画速度在设置中。",
                "Виберіть екран у меню вгорі ліворуч. Мова, розмір шрифту та швидкість анімації є в налаштуваннях.");
        put("m_Settings", "Settings", "Einstellungen", "Ajustes", "Impostazioni", "Paramètres", "Ayarlar",
                "Cilësimet", "Postavke", "الإعدادات", "Configurações", "Ayarlar", "Настройки", "تنظیمات", "設定",
                "设置", "Налаштування");
        put("m_Send_feedback", "Send feedback", "Feedback senden", "Enviar comentarios", "Invia feedback",
                "Envoyer un avis", "Geri bildirim gönder", "Dërgo komente", "Pošalji povratne informacije",
                "إرسال ملاحظات", "Enviar feedback", "Rəy göndər", "Отправить отзыв", "ارسال بازخورد",
                "フィードバックを送信", "发送反馈", "Надіслати відгук");
        // m_Help reuses the Help row's array rather than a copy, so both keys translate alike; it
        // must follow the Help row, or get would give null and translate would return the key
        // m_Help itself.
        texts.put("m_Help", texts.get("Help"));
        put("Couldn't launch the market", "Couldn't launch the market",
                "Der Store konnte nicht geöffnet werden", "No se pudo abrir la tienda",
                "Impossibile aprire lo store", "Impossible d'ouvrir la boutique", "Mağaza açılamadı",
                "Dyqani nuk u hap", "Trgovina se nije mogla otvoriti", "تعذر فتح المتجر",
                "Não foi possível abrir a loja", "Mağaza açılmadı", "Не удалось открыть магазин",
                "فروشگاه باز نشد", "ストアを開けませんでした", "无法打开应用商店", "Не вдалося відкрити магазин");
        // menu items that stay hidden
        put("m_Camera", "Camera");
        // Like the rest of this group, a one-entry row: every ordinal from 1 up is past its
        // length, so it reads Graph in every language.
        put("m_Graph", "Graph");
        put("m_Add_function", "Add function");
        put("m_Save", "Save");
        put("m_Share", "Share");
        put("m_grid", "Grid");
        put("m_add_fv", "Add to favorites");
    }

    /**
     * Keeps the array the varargs call built, so the row's order is the argument order after the
     * key.
     */
    private static void put(String key, String... inEachLanguage) {
        texts.put(key, inEachLanguage);
    }

    /**
     * Affects only later calls; strings already fetched keep their language.
     */
    public static void setLanguage(Language language) {
        Localization.language = language;
    }

    /**
     * Unknown keys come back unchanged, so text with no row passes through as it is.
     */
    public static String translate(String text) {
        String[] inEachLanguage = texts.get(text);
        if (inEachLanguage == null) {
            return text;
        }
        int index = language.ordinal();
        // Falls back to English when the row is shorter: RU has ordinal 11 and the Help row has 16
        // entries, giving entry 11, Помощь, while m_Save has one entry, giving Save.
        return index < inEachLanguage.length ? inEachLanguage[index] : inEachLanguage[0];
    }
}
