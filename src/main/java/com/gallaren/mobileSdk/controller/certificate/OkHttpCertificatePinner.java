package com.gallaren.mobileSdk.controller.certificate;

import t5.a0_2;

public interface OkHttpCertificatePinner {
    a0_2.a_2 pinCertificate(a0_2.a_2 clientBuilder);
}
